/*
 * Shows job search results for the SearchListingParams carried by the launching intent, acting as
 * the passive view of SearchListingLegacyPresenter. The presenter picks the loading, list, empty
 * or network-error state, and the activity switches section visibility to match. Clicks from the
 * list adapter, filter bar, toolbar, menu and back press are passed to the presenter, which calls
 * back into the open and show methods to navigate. Results from the order screen, offer detail and
 * login return through onActivityResult or the login launcher, and filter results arrive as a flow
 * from the navigation delegate.
 */
package com.zaltafen.app.searchlisting.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.fenlelia.spain.impressiontracker.trackImpressions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltafen.advertising.saitama.AdvertisingConfiguration
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.alerts.ui.listing.CreateAlertByJobListingFragment
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.app.R
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailParams
import com.zaltafen.app.baselegacy.utils.extension.updateList
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.baselegacy.view.adapter.ScrollListener
import com.zaltafen.company.ui.CompanyTabDestination
import com.zaltafen.app.databinding.ActivitySearchResultBinding
import com.zaltafen.app.databinding.SearchLegalSortNoticeBottomSheetBinding
import com.zaltafen.app.experiment.BatmanEasterEggFeatureFlag
import com.zaltafen.app.offers.view.ImpressionPositionAdjuster
import com.zaltafen.app.searchlisting.view.model.SearchResultsListUiModel
import com.zaltafen.app.searchlisting.view.navigation.SearchResultNavigationDelegate
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.TestableAnimations
import com.zaltafen.base.ui.extension.announceDelayedTextAccessibilityEvent
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.StickyHeadersLinearLayoutManager
import com.zaltafen.base.ui.widget.removeLinkUnderline
import com.zaltafen.base.utils.FirebaseAnalyticsWrapper
import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.login.navigation.LoginResult
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offerlist.ui.adapter.OffersListAdapter
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.searchform.ui.navigation.SearchFormContract
import com.zaltafen.searchlisting.ui.model.FiltersState
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.model.keyword
import com.zaltafen.searchorder.ui.OrderState
import com.zaltafen.searchorder.ui.SearchOrderActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SearchListingLegacyActivity : BaseActivity(), SearchListingLegacyPresenter.View,
    CreateAlertByJobListingFragment.CreateAlertByJobListingListener {

    /**
     * Read lazily, so the intent is available by first use. The cast throws if the extra is
     * missing, so callers must build the intent with buildIntent.
     */
    internal val searchParams: SearchListingParams by lazy {
        intent?.extras?.get(EXTRA_SEARCH_PARAMS) as SearchListingParams
    }
    private val screenNotificator: ScreenNotificator by inject()
    private val advertisingProvider: AdvertisingProvider by inject()
    private val advertisingConfiguration: AdvertisingConfiguration by inject()
    /**
     * Created on first access with this activity as the View and the search params. The lambdas
     * wired before onCreate only touch it when they run, so in practice presenter.onInit() creates
     * it.
     */
    private val presenter: SearchListingLegacyPresenter by inject { parametersOf(this, searchParams) }
    /**
     * Unlike the injected fields, this is resolved eagerly while the activity is being
     * constructed, with the activity passed as a parameter.
     */
    private val navigationDelegate: SearchResultNavigationDelegate =
        getKoinScope().get<SearchResultNavigationDelegate> { parametersOf(this) }
    private val loginContract: LoginActivityResultContract by inject()
    /**
     * The login screen hands back no origin, so the bundle of the login asked last says what to
     * replay after a successful login.
     */
    private var loginRequest: Bundle? = null
    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts. Only a Success result acts. The favorite origin
     * replays the click with the saved offer id, and the alert origin tells the presenter. With no
     * saved request, or no origin key (getInt returns 0), nothing happens.
     */
    private val loginLauncher: ActivityResultLauncher<Bundle?> =
        registerForActivityResult(loginContract) { loginResult ->
            when (loginResult) {
                is LoginResult.Success -> when (loginRequest?.getInt(EXTRA_LOGIN_ORIGIN)) {
                    LOGIN_ORIGIN_FAVORITE ->
                        loginRequest?.getString(EXTRA_OFFER_ID_FOR_FAVORITE)
                            ?.let { offerId -> presenter.onOfferFavoriteClicked(offerId) }

                    LOGIN_ORIGIN_ALERT ->
                        presenter.onLoggedInFromAlert()

                    else -> Unit
                }

                else -> Unit
            }
        }
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper by inject()
    private val intentFactory: IntentFactory by inject()
    private val batmanEasterEggFeatureFlag: BatmanEasterEggFeatureFlag by inject()
    private lateinit var binding: ActivitySearchResultBinding
    private var alertFragment: CreateAlertByJobListingFragment? = null
    private val searchFormContract: SearchFormContract by inject()
    /**
     * Registered at construction for the same reason as loginLauncher; the search form's result
     * does not affect this screen.
     */
    private val searchFormLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(searchFormContract) {
            // Result is ignored
        }

    /**
     * Commits synchronously, so the fragment is attached before this returns, and the commit still
     * goes through if state was already saved. The reference is kept so notifyCreateAlertFromLogin
     * can reach the fragment.
     */
    override fun setupAlert(params: CreateAlertByJobListingParams) {
        binding.alertContent.show()
        val fragment = CreateAlertByJobListingFragment.newInstance(params)
        supportFragmentManager.beginTransaction()
            .replace(binding.alertContent.id, fragment)
            .commitNowAllowingStateLoss()
        alertFragment = fragment
    }

    /**
     * This one instance is shared by the RecyclerView and the ScrollListener, so paging decisions
     * read positions from the manager that actually lays out the list.
     */
    private val layoutManager = StickyHeadersLinearLayoutManager(this, RecyclerView.VERTICAL, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Filter screen results are collected here for as long as lifecycleScope lives, and each
        // emission re-runs the search through the presenter.
        navigationDelegate.filtersSuccessResult
            .onEach { params ->
                presenter.onFilterParamsChanged(params.filters, params.salary, params.sinceDate)
            }
            .launchIn(lifecycleScope)

        // Binding must already be inflated, because the presenter may call view methods that touch
        // binding right away.
        presenter.onInit()

        binding.searchResultList.apply {
            itemAnimator = null
            // The adapter field is declared further down but initialised during construction, so
            // it already exists when onCreate runs.
            adapter = this@SearchListingLegacyActivity.adapter
            layoutManager = this@SearchListingLegacyActivity.layoutManager
            addOnScrollListener(ScrollListener(this@SearchListingLegacyActivity.layoutManager) {
                presenter.onMoreResultsRequested()
            })
        }

        // The zero-based adapter index is shifted by one before adjustment against the current
        // list; for example, index 0 is passed as 1.
        binding.searchResultList.trackImpressions<OfferListLegacyItemUiModel>(
            this,
            adjustPosition = { index ->
                ImpressionPositionAdjuster.adjustPosition(index + 1, adapter.currentList)
            },
            onImpressionsCollected = { impressions ->
                presenter.onImpressionsCollected(impressions)
            }
        )

        // Cleared so no default label shows until the presenter calls setScreenTitle.
        title = ""

        binding.toolbar.onClick {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        binding.searchFilters.onOrderClick = { presenter.onOrderClicked() }
        binding.searchFilters.onFilterClick = { presenter.onFilterRequested() }
        binding.searchResultEmptySection.onButtonClick = { presenter.onNewSearchRequested() }
        binding.searchResultNetworkErrorEmptySection.setOnRetry { presenter.onRetryClicked() }
        // Back presses go to the presenter, which decides where to go.
        addBackPressedCallback { presenter.onBackClicked() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_clear, menu)
        return true
    }

    // Easter egg: plays a sound and animates the view when the keyword is "batman"
    private fun iAmBatman(view: View) {
        // All three conditions must hold: the flag is on, the search was made by parameters, and
        // the keyword matches ignoring case, so "BATMAN" also triggers. It runs from both a
        // restarted list and empty mode, whether or not there are results.
        if (batmanEasterEggFeatureFlag.isEnabled() &&
            searchParams is SearchListingParams.ByParameters &&
            "batman".equals((searchParams as SearchListingParams.ByParameters).keyword, true)
        ) {
            MediaPlayer.create(this, R.raw.batman).start()
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.transition_batman))
            firebaseAnalyticsWrapper.trackBatmanEasterEgg()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar's home item resets the task to the home screen instead of going back.
        if (item.itemId == android.R.id.home) {
            openHome()
            return true
        }

        if (item.itemId == R.id.autocompleteClear) {
            // The calling screen receives result code 333 when the clear item is chosen.
            setResult(333)
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun openHome() {
        // NEW_TASK together with CLEAR_TASK discards the existing back stack, so home becomes the
        // root.
        val intent = intentFactory.home.create(this)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Everything except the loader is hidden, including the alert and filter bar.
     */
    override fun setLoadingMode() {
        binding.searchResultLoadingSection.show()
        binding.searchResultList.hide()
        binding.searchResultEmptySection.hide()
        binding.searchResultNetworkErrorEmptySection.hide()
        binding.alertContent.hide()
        binding.searchFilters.hide()
        binding.filtersDivider.hide()
    }

    override fun setScreenTitle(pageTitle: String) {
        binding.toolbar.title = pageTitle
    }

    override fun shoutSearchResultAccessibilityEvent(accessibilityText: String) {
        // Three texts are announced in order: the fixed prefix, the current toolbar title, then
        // the presenter's text.
        announceDelayedTextAccessibilityEvent(
            getString(R.string.content_description_search_result_start),
            binding.toolbar.title.toString(),
            accessibilityText
        )
    }

    /**
     * Each list interaction is forwarded to the presenter, which is resolved lazily on the first
     * click.
     */
    private val adapter = OffersListAdapter(advertisingConfiguration).apply {
        onOfferClick = { offer -> presenter.onOfferSelected(offer.id) }
        onHeaderActionClick = { presenter.onHeaderActionClick() }
        onOfferFavoriteClick = { offerId -> presenter.onOfferFavoriteClicked(offerId) }
        onAggregatorOfferClick = { offer -> presenter.onAggregatorOfferSelected(offer) }
        onCampaignLogoClick = { item -> presenter.onCampaignLogoClicked(item) }
        onSingleLogoClick = { item -> presenter.onSingleLogoClicked(item) }
        onCampaignLogosShown = { items -> presenter.onCampaignLogoItemsShown(items) }
    }

    override fun setListMode(searchResult: SearchResultsListUiModel) {
        binding.searchResultLoadingSection.hide()
        binding.searchResultList.show()
        binding.searchResultEmptySection.hide()
        binding.searchResultNetworkErrorEmptySection.hide()
        // When showFilters is false, only the divider is hidden. The filter bar keeps its previous
        // visibility, for example hidden by an earlier loading mode.
        if (searchResult.showFilters) {
            binding.searchFilters.show()
            binding.filtersDivider.show()
        } else {
            binding.filtersDivider.hide()
        }
        adapter.updateList(searchResult.items)

        // A restarted result set scrolls to the top and replays the entrance animation. Updates
        // that do not restart the list, such as extra pages, keep the scroll position.
        if (searchResult.shouldRestartList) {
            binding.searchResultList.scrollToPosition(0)
            animateList()
            iAmBatman(binding.searchResultList)
        }
    }

    /**
     * Both views start transparent. The filter bar fades in over 400 ms, while the list slides
     * from the dimen offset to 0 and fades in at the same time. TestableAnimations wraps each
     * animator before it starts.
     */
    private fun animateList() {
        binding.searchFilters.alpha = 0f
        TestableAnimations.testable(
            binding.searchFilters.animate().alpha(1f).setDuration(400)
                .setInterpolator(FastOutSlowInInterpolator())
        ).start()

        binding.searchResultList.translationY =
            resources.getDimension(R.dimen.offer_list_start_translation_Y)
        binding.searchResultList.alpha = 0f
        TestableAnimations.testable(
            binding.searchResultList.animate().translationY(0f).alpha(1f)
                .setDuration(400)
                .setInterpolator(FastOutSlowInInterpolator())
        ).start()
    }

    override fun setEmptyMode() {
        binding.searchResultLoadingSection.hide()
        binding.searchResultList.hide()
        binding.searchResultEmptySection.show()
        binding.searchResultNetworkErrorEmptySection.hide()
        binding.searchFilters.hide()
        binding.filtersDivider.hide()
        // An empty result also triggers the easter egg, on the empty section.
        iAmBatman(binding.searchResultEmptySection)
    }

    override fun setNetworkErrorEmptyMode() {
        binding.searchResultLoadingSection.hide()
        binding.searchResultList.hide()
        binding.searchResultEmptySection.hide()
        binding.searchResultNetworkErrorEmptySection.show()
        binding.searchFilters.hide()
        binding.filtersDivider.hide()
    }

    override fun openFiltersSelectorScreen(
        query: String,
        autocompleteJobTitleIds: List<String>?,
        currentFiltersState: FiltersState
    ) {
        // The chosen filters come back through filtersSuccessResult, collected in onCreate, not
        // through onActivityResult.
        navigationDelegate.navigateToFilters(query, autocompleteJobTitleIds, currentFiltersState)
    }

    override fun openOrderSelectorScreen(currentOrderState: OrderState) {
        // The result is handled in onActivityResult under ORDER_REQUEST_CODE.
        startActivityForResult(
            SearchOrderActivity.buildIntent(this, currentOrderState),
            ORDER_REQUEST_CODE
        )
    }

    override fun openLoginForFavorite(offerId: String) {
        // loginRequest records the origin and offer id so the login callback can replay the
        // favorite after success.
        loginLauncher.launch(
            loginRequest(
                LOGIN_ORIGIN_FAVORITE,
                bundleOf(EXTRA_OFFER_ID_FOR_FAVORITE to offerId)
            )
        )

    }

    override fun openCompanyProfile(companySDRN: CompanySDRN) {
        startActivity(
            intentFactory.companyProfile.buildIntent(
                this,
                companySDRN = companySDRN,
                destination = CompanyTabDestination.INFO
            )
        )
    }

    override fun openCompanyUrl(url: String) {
        intentFactory.browser.launchUrl(this, url)
    }

    override fun showOfferDetail(offerDetailParams: OfferDetailParams, position: Int) {
        // The returned intent is parsed in onActivityResult under OFFER_REQUEST_CODE.
        startActivityForResult(
            intentFactory.offerDetail.createIntent(this, offerDetailParams),
            OFFER_REQUEST_CODE
        )
    }

    override fun navigateToAggregatorOfferDetail(params: AggregatorOfferDetailParams) {
        startActivity(intentFactory.aggregatorOfferDetail.buildIntent(this, params))
    }

    override fun openNewSearch() {
        searchFormLauncher.launch(Unit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are acted on. An OK offer-detail result without data makes
        // checkNotNull throw IllegalStateException.
        when {
            resultCode == Activity.RESULT_OK && requestCode == OFFER_REQUEST_CODE -> {
                presenter.onOfferDetailResult(
                    checkNotNull(data).let(intentFactory.offerDetail::parseResult)
                )
            }

            requestCode == ORDER_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                presenter.onOrderChanged()
            }
        }
    }

    override fun showAppliedFeedback() {
        // Anchored to the alert container so the message appears relative to it.
        screenNotificator.show(
            this, ScreenNotification(
                message = getString(R.string.offer_applied_feedback),
                anchorView = binding.alertContent,
                duration = ScreenNotification.Duration.LONG,
                type = ScreenNotification.Type.SUCCESS
            )
        )
    }

    override fun showFavoriteError() {
        screenNotificator.show(
            this, ScreenNotification(
                message = getString(R.string.favorite_error),
                anchorView = binding.alertContent,
                duration = ScreenNotification.Duration.LONG
            )
        )
    }

    override fun showFiltersAppliedBadge(number: Int) {
        binding.searchFilters.showFiltersAppliedBadge(number)
    }

    override fun removeFiltersAppliedBadge() {
        binding.searchFilters.removeFiltersAppliedBadge()
    }

    override fun showOmnibusLegalNotice() {
        // Each call builds and shows a new bottom sheet.
        val dialog = BottomSheetDialog(this)
        val dialogBinding = SearchLegalSortNoticeBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.close.onClick { dialog.dismiss() }
        dialogBinding.text.removeLinkUnderline()
        dialog.show()
    }

    override fun notifyCreateAlertFromLogin() {
        // Does nothing if setupAlert never ran or the fragment is no longer added.
        alertFragment?.takeIf { it.isAdded }?.onLogged()
    }

    override fun onCreateAlertParamsChanged(params: CreateAlertByJobListingParams) {
        presenter.onAlertChangedSearch(params)
    }

    override fun requestLoginFromAlerts() {
        loginLauncher.launch(loginRequest(LOGIN_ORIGIN_ALERT))
    }

    /**
     * Writes the origin into the given bundle, changing it in place, and stores it as the latest
     * request before returning it. For a favorite on offer "42", the bundle holds that id plus
     * origin 194.
     */
    private fun loginRequest(origin: Int, bundle: Bundle = Bundle()): Bundle =
        bundle.apply { putInt(EXTRA_LOGIN_ORIGIN, origin) }.also { loginRequest = it }

    /**
     * The listing can be viewed without a logged-in user.
     */
    override fun isAuthenticationRequired(): Boolean = false

    companion object {

        /**
         * Puts the params under EXTRA_SEARCH_PARAMS, which the searchParams property reads back.
         */
        fun buildIntent(
            context: Context,
            searchListingParams: SearchListingParams,
        ): Intent =
            Intent(context, SearchListingLegacyActivity::class.java).putExtra(
                EXTRA_SEARCH_PARAMS,
                searchListingParams
            )

    }
}

private const val EXTRA_SEARCH_PARAMS = "searchParams"
/**
 * Request codes must differ so onActivityResult can tell the order and offer results apart. The
 * login origins are also distinct, and neither is 0, the value getInt returns for a missing key.
 */
private const val ORDER_REQUEST_CODE = 721
private const val OFFER_REQUEST_CODE = 191
private const val LOGIN_ORIGIN_ALERT = 193
private const val LOGIN_ORIGIN_FAVORITE = 194
private const val EXTRA_OFFER_ID_FOR_FAVORITE = "extra_offer_id_for_favorite"
private const val EXTRA_LOGIN_ORIGIN = "extra_login_origin"

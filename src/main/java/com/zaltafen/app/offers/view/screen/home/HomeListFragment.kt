/*
 * Hosts the home offer list: it shows the presenter's sections, day-moment header, loading and
 * error states, and starts the screens that each row or header action asks for. User taps reach
 * the adapter's callbacks and toolbar listeners, go to HomeListPresenter, and the presenter calls
 * back through the View methods here to change the screen or launch another activity. Results from
 * those activities are turned into presenter calls such as "changed" or "not changed". The
 * presenter is created lazily from the Koin scope with this fragment as its view. The binding is
 * shared by every view method and is null outside the view's lifetime.
 */
package com.zaltafen.app.offers.view.screen.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.spain.impressiontracker.trackImpressions
import com.zaltafen.advertising.saitama.AdvertisingConfiguration
import com.zaltafen.alerts.ui.list.AlertsActivityContract
import com.zaltafen.alerts.ui.navigation.AlertsResponse
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.updateList
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.databinding.FragmentHomeListBinding
import com.zaltafen.app.offers.view.ImpressionPositionAdjuster
import com.zaltafen.app.offers.view.model.DayMomentUiModel
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.TestableAnimations
import com.zaltafen.base.ui.extension.announceDelayedAccessibilityEvent
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.extension.updateStatusBar
import com.zaltafen.base.ui.widget.StickyHeadersLinearLayoutManager
import com.zaltafen.company.ui.CompanyTabDestination
import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.login.navigation.LoginResult
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offerlist.ui.adapter.OffersListAdapter
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.recommendations.ui.RecommendationsActivityContract
import com.zaltafen.recommendations.ui.RecommendationsResponse
import com.zaltafen.search.preferences.ui.navigation.EditSearchPreferencesContract
import com.zaltafen.search.preferences.ui.navigation.SearchPreferencesResponse
import com.zaltafen.search.preferences.ui.offersbyprefs.OffersBySearchPrefsContract
import com.zaltafen.search.preferences.ui.offersbyprefs.OffersBySearchPrefsParams
import com.zaltafen.searchform.ui.navigation.SearchFormContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class HomeListFragment : BaseFragment(), HomeListPresenter.View {

    /**
     * Each dependency is resolved lazily from the fragment's Koin scope on first use, with
     * synchronized initialization.
     */
    private val intentFactory: IntentFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val searchFormContract: SearchFormContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * The initializer calls searchFormContract at construction, so that property's lazy delegate
     * must be declared above this line; the result is ignored.
     */
    private val searchFormLauncher = registerForActivityResult(searchFormContract) { }

    private val loginContract: LoginActivityResultContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * The login screen hands back no data, so the request of the login asked last says which offer
     * to mark once login succeeds.
     */
    private var loginRequest: Bundle? = null

    /**
     * Registered at construction, so login results are delivered even if they arrive after the
     * fragment was recreated.
     */
    private val loginLauncher = registerForActivityResult(loginContract) {
        if (it is LoginResult.Success) {
            // The favorite tap is replayed before the reload, while the offer is in the current sections.
            loginRequest?.getString("extra_offer_id")?.let { offerId -> presenter.onOfferFavoriteClicked(offerId) }
            presenter.onLoggedIn()
        }
    }

    /**
     * The fragment is passed as a parameter so the presenter is built with this instance as its
     * View.
     */
    private val presenter: HomeListPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get { parametersOf(this) }
    }

    private val advertisingConfiguration: AdvertisingConfiguration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Built at construction and reading advertisingConfiguration then, which is why that lazy
     * property is declared above it. Every row callback only forwards to the presenter and holds
     * no state of its own.
     */
    private val adapter: OffersListAdapter = OffersListAdapter(
        advertisingConfiguration = advertisingConfiguration
    ).apply {
        onOfferClick = { presenter.onOfferSelected(it) }
        onHeaderActionClick = { presenter.onHeaderClicked(it) }
        onCampaignLogoClick = { presenter.onCampaignLogoClicked(it) }
        onSingleLogoClick = { presenter.onSingleLogoClicked(it) }
        onCampaignLogosShown = { presenter.onCampaignLogoItemsShown(it) }
        onOfferFavoriteClick = { presenter.onOfferFavoriteClicked(it) }
        onAddSearchPrefsClick = { presenter.onSearchPreferencesAdded() }
        onCloseNoSearchPrefsClick = { presenter.closeSearchPreferencesConfig() }
        onShowMoreOffersByPreferencesSectionClick = { presenter.onShowMoreOffersByPreferences(it) }
        onShowMoreOffersByRecommendationsSectionClick = { presenter.onShowMoreOffersByRecommendations() }
    }

    private val screenNotificator: ScreenNotificator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val editSearchPreferencesContract: EditSearchPreferencesContract by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoinScope().get()
    }

    /**
     * Skip and Cancel responses map to the same presenter call.
     */
    private val searchPreferencesActivityLauncher = registerForActivityResult(
        contract = editSearchPreferencesContract,
        callback = ::onSearchPreferencesResult
    )

    private val offersBySearchPrefsContract: OffersBySearchPrefsContract by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoinScope().get()
    }

    private val offersByRecommendationsActivityContract: RecommendationsActivityContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val alertsActivityContract: AlertsActivityContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val browserActivityContract: BrowserActivityContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * These launchers are registered in onCreateView rather than as fields and are nulled when the
     * view is destroyed, so the open methods that use them do nothing while no view exists.
     */
    private var offersBySearchPrefsActivityLauncher: ActivityResultLauncher<OffersBySearchPrefsParams>? = null
    private var offersByRecommendationsActivityLauncher: ActivityResultLauncher<Void?>? = null
    private var alertsActivityLauncher: ActivityResultLauncher<Unit>? = null
    private val browserLauncher = registerForActivityResult(browserActivityContract) {}

    /**
     * Non-null only between onCreateView and onDestroyView; every use is null-safe, so presenter
     * callbacks that arrive without a view have no effect.
     */
    private var binding: FragmentHomeListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeListBinding.inflate(inflater, container, false)
        offersBySearchPrefsActivityLauncher = registerForActivityResult(offersBySearchPrefsContract) {
            onOffersBySearchPreferencesResult()
        }
        offersByRecommendationsActivityLauncher = registerForActivityResult(
            contract = offersByRecommendationsActivityContract,
            callback = ::onRecommendationsResult
        )
        alertsActivityLauncher = registerForActivityResult(
            contract = alertsActivityContract,
            callback = ::onAlertsResult
        )
        // binding was assigned above, so this non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The description is announced after a delay so accessibility services read it once the
        // screen is shown.
        requireContext().announceDelayedAccessibilityEvent(R.string.home_content_description_start)
        // The presenter is started before the adapter is attached. Any list it pushes goes to the
        // adapter field, which exists from construction.
        presenter.onInit()
        binding?.loginButton?.hide()
        binding?.toolbar?.setTitle(R.string.search_form_keyword_hint)
        // With no item animator, list updates apply without the default add, remove and change
        // animations.
        binding?.homeOffersList?.itemAnimator = null
        binding?.homeOffersList?.adapter = adapter
        binding?.homeOffersList?.layoutManager =
            StickyHeadersLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Each impression position is corrected against the adapter's current list before it is
        // reported, so rows that are not offers can be accounted for by
        // ImpressionPositionAdjuster.
        binding?.homeOffersList?.trackImpressions(
            this,
            adjustPosition = { position ->
                ImpressionPositionAdjuster.adjustPosition(position, adapter.currentList)
            },
            onImpressionsCollected = presenter::onImpressionsCollected
        )
        binding?.homeListErrorState?.setOnRetry(presenter::onRetryClicked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        offersBySearchPrefsActivityLauncher = null
        offersByRecommendationsActivityLauncher = null
        // Dropping the binding releases the view hierarchy while the fragment instance may live
        // on.
        binding = null
    }

    private fun openSearch() {
        searchFormLauncher.launch(Unit)
        // The fade transition is set right after the launch so it replaces the default activity
        // animation for the search form.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()

        // The toolbar icon and listeners are set again on each resume, not only once when the view
        // is created.
        configureToolbar()
    }

    private fun configureToolbar() {
        binding?.toolbar?.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
        // A tap on the toolbar body and a tap on its navigation icon both open search.
        binding?.toolbar?.setOnClickListener {
            openSearch()
        }
        binding?.toolbar?.setNavigationOnClickListener {
            openSearch()
        }
    }

    override fun openCompanyProfile(companySDRN: CompanySDRN) {
        startActivity(
            intentFactory.companyProfile.buildIntent(
                context = requireContext(),
                companySDRN = companySDRN,
                destination = CompanyTabDestination.INFO,
            )
        )
    }

    override fun openCompanyUrl(url: String) {
        // The browser result is ignored.
        browserLauncher.launch(url)
    }

    override fun setLoadingMode() {
        binding?.homeOffersLoadingProgress?.show()
    }

    override fun setListMode(
        offerListItemsUiModel: List<OfferListLegacyItemUiModel>,
        shouldRequestLogin: Boolean,
        isNew: Boolean,
        shouldResetListPosition: Boolean
    ) {
        binding?.homeOffersLoadingProgress?.hide()
        // The day-moment header is shown only if it is not already visible, so a repeat list
        // update does not call show again.
        if (binding?.dayMoment?.visibility != View.VISIBLE) {
            binding?.dayMoment?.show()
        }
        binding?.homeOffersList?.show()
        binding?.homeListErrorState?.hide()
        // The scroll observer must be registered before the list update so it sees the insertions
        // that this update produces.
        if (shouldResetListPosition) {
            resetListPosition()
        }
        // toList hands the adapter a separate list from the one the presenter passed in.
        adapter.updateList(offerListItemsUiModel.toList())
        setLoginButtonVisibility(shouldRequestLogin)
        showListWithAnimation(isNew)
    }

    // Scrolls back to the top once the next items land, then stops listening.
    private fun resetListPosition() {
        // The observer fires only on insertions. If an update only changes or removes rows, it
        // stays registered and scrolls to the top on a later insertion.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding?.homeOffersList?.scrollToPosition(0)
                adapter.unregisterAdapterDataObserver(this)
            }
        })
    }

    override fun setDayMoment(dayMomentUiModel: DayMomentUiModel) {
        binding?.dayMoment?.apply {
            setDayMoment(dayMomentUiModel)
            show()

            // One colour, taken from the day-moment view for the legacy moment, is used for the
            // collapsing toolbar's background, its content scrim and the status bar, so all three
            // match.
            val backgroundColor = getBackgroundColor(dayMomentUiModel.legacyDayMoment)
            binding?.collapsingToolbar?.setBackgroundColor(backgroundColor)
            binding?.collapsingToolbar?.setContentScrimColor(backgroundColor)
            this@HomeListFragment.updateStatusBar(backgroundColor)
        }
    }

    override fun hideDayMoment() {
        binding?.dayMoment?.hide()
    }

    private fun setLoginButtonVisibility(shouldRequestLogin: Boolean) {
        if (shouldRequestLogin) {
            binding?.loginButton?.show()
            // Clicks are wired only while the button is visible. The hidden branch clears the
            // listener so a hidden button cannot trigger login.
            binding?.loginButton?.onClick {
                presenter.onLoginButtonClicked()
            }
        } else {
            binding?.loginButton?.hide()
            binding?.loginButton?.setOnClickListener(null)
        }
    }

    private fun showListWithAnimation(isNew: Boolean) {
        // Only a new list gets the entrance animation. It starts offset downwards by
        // offer_list_start_translation_Y and fully transparent, then slides to 0 and fades to
        // opacity 1 over 400 ms. Updates to an existing list keep its current position and
        // opacity.
        if (isNew) {
            binding?.homeOffersList?.translationY = resources.getDimension(R.dimen.offer_list_start_translation_Y)
            binding?.homeOffersList?.alpha = 0f
            binding?.homeOffersList?.animate()
                ?.translationY(0f)
                ?.alpha(1f)
                ?.setDuration(400L)
                ?.setInterpolator(FastOutSlowInInterpolator())
                ?.let { TestableAnimations.testable(it) }
                ?.start()
        }
    }

    /**
     * The day-moment header is left as it is, so it stays visible behind the error state if it was
     * shown before.
     */
    override fun setErrorMode() {
        binding?.homeOffersList?.hide()
        binding?.homeOffersLoadingProgress?.hide()
        binding?.loginButton?.hide()
        binding?.homeListErrorState?.show()
    }

    override fun showOfferDetail(offerDetailParams: OfferDetailParams) {
        // This uses the request-code result API rather than a registered launcher, so the result
        // comes back through onActivityResult below.
        startActivityForResult(intentFactory.offerDetail.createIntent(requireContext(), offerDetailParams), OFFER_DETAIL_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before any request code is matched.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            OFFER_DETAIL_REQUEST_CODE -> {
                // An OK result from offer detail must carry data; checkNotNull throws
                // IllegalStateException if it is missing.
                presenter.onOfferDetailResult(intentFactory.offerDetail.parseResult(checkNotNull(data)))
            }
        }
    }

    override fun openLogin() {
        // The stored request is cleared so that a plain login cannot replay a favorite tap left
        // over from an earlier login.
        loginRequest = null
        loginLauncher.launch(null)
    }

    override fun openLoginForFavorite(offerId: String) {
        // The offer id is kept with the login request so the favorite tap can be replayed once
        // login succeeds.
        loginRequest = bundleOf("extra_offer_id" to offerId)
        loginLauncher.launch(loginRequest)
    }

    override fun showAppliedFeedback() {
        screenNotificator.show(
            requireActivity(),
            ScreenNotification(
                message = getString(R.string.offer_applied_feedback),
                type = ScreenNotification.Type.SUCCESS
            )
        )
    }

    override fun showFavoriteError() {
        screenNotificator.show(
            requireActivity(),
            ScreenNotification(
                message = getString(R.string.favorite_error),
                type = ScreenNotification.Type.ERROR
            )
        )
    }

    override fun openSearchPreferences() {
        // The preferences screen is told it was opened from home.
        searchPreferencesActivityLauncher.launch(EventOrigin.HOME)
    }

    /**
     * next is passed on unchanged to the offers-by-preferences screen inside its params.
     */
    override fun openOffersBySearchPreferences(next: String?) {
        offersBySearchPrefsActivityLauncher?.launch(OffersBySearchPrefsParams(next))
    }

    override fun openOffersByRecommendations() {
        offersByRecommendationsActivityLauncher?.launch(null)
    }

    override fun openLastAlert() {
        alertsActivityLauncher?.launch(Unit)
    }

    /**
     * The when covers every response type, so a new SearchPreferencesResponse subtype would fail
     * to compile here until it is handled.
     */
    private fun onSearchPreferencesResult(result: SearchPreferencesResponse) {
        when (result) {
            is SearchPreferencesResponse.Success -> presenter.onSearchPreferencesChanged()
            is SearchPreferencesResponse.Skip,
            SearchPreferencesResponse.Cancel -> presenter.onSearchPreferencesNotChanged()
        }
    }

    /**
     * The returned value is not examined; every result from that screen is reported to the
     * presenter as a change.
     */
    private fun onOffersBySearchPreferencesResult() {
        presenter.onOffersBySearchPreferencesChanged()
    }

    /**
     * Any response other than Success, including a cancel, counts as not changed.
     */
    private fun onRecommendationsResult(recommendationsResponse: RecommendationsResponse) {
        if (recommendationsResponse is RecommendationsResponse.Success) {
            presenter.onOffersByRecommendationsChanged()
        } else {
            presenter.onOffersByRecommendationsNotChanged()
        }
    }

    /**
     * Likewise, only Success reports a change to the last alert; every other response is treated
     * as not changed.
     */
    private fun onAlertsResult(alertsResponse: AlertsResponse) {
        if (alertsResponse is AlertsResponse.Success) {
            presenter.onLastAlertChanged()
        } else {
            presenter.onLastAlertNotChanged()
        }
    }

    companion object {

        /**
         * Matches the offer detail result in onActivityResult; any other request code reaching
         * this fragment is ignored there.
         */
        private const val OFFER_DETAIL_REQUEST_CODE = 0x00000BF
    }
}

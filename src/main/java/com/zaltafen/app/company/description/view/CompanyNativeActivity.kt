/*
 * Shows a company profile: a collapsing header with logo, name, rating, follow button and award
 * medal, above a tab strip and a pager of fragments. The activity is the presenter's View. The
 * presenter is injected with the activity and the intent params and started by onInit in onCreate,
 * then drives the screen by calling the show/hide methods back. Share-menu visibility and tab
 * hiding are kept in flags, so later menu preparation and content display respect them. When a
 * logo URL is passed in, the enter transition waits until the logo has loaded.
 */
package com.zaltafen.app.company.description.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams

import coil.load
import coil.size.Dimension

import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.applyInsets
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.baselegacy.view.adapter.OnTabSelectedListenerAdapter
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.baselegacy.view.share.ShareModel
import com.zaltafen.app.company.description.view.brands.CompanyProfileBrandsFragment
import com.zaltafen.app.company.description.view.description.CompanyInfoDescriptionFragment
import com.zaltafen.app.company.description.view.model.CompanyProfileUiModel
import com.zaltafen.app.company.description.view.offers.CompanyProfileOffersFragment
import com.zaltafen.app.company.description.view.rating.CompanyProfileReviewsFragment
import com.zaltafen.app.databinding.CompanyProfileActivityBinding
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.EmptyStateView
import com.zaltafen.company.ui.CompanyParams
import com.zaltafen.offer.ui.model.CompanyRatingUiModel

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CompanyNativeActivity : BaseActivity(), CompanyNativePresenter.View {

    private lateinit var binding: CompanyProfileActivityBinding

    /**
     * Read in onPrepareOptionsMenu. showShare and hideShare change it and then invalidate the menu
     * so the share item's visibility is prepared again.
     */
    private var showShareOptionMenu: Boolean = false

    /**
     * Set by hideTabs and never reset in this class, so once tabs are hidden, later showContent
     * calls leave the tab strip hidden.
     */
    private var tabsHidden: Boolean = false

    private val screenNotificator by inject<ScreenNotificator>()
    private val intentFactory by inject<IntentFactory>()
    /**
     * Read from the intent extras on first use and cast to CompanyParams. createIntent writes it
     * under EXTRA_PARAMS.
     */
    private val params by lazy { intent?.extras?.get(EXTRA_PARAMS) as CompanyParams }
    /**
     * Koin builds the presenter with this activity as its view, plus the params when present.
     */
    private val companyNativePresenter by inject<CompanyNativePresenter> {
        when (params) {
            null -> parametersOf(this@CompanyNativeActivity)
            else -> parametersOf(
                this@CompanyNativeActivity,
                params
            )
        }
    }
    /**
     * Starts empty. loadTabs fills it with fragment and title pairs.
     */
    private val adapter = CompanyPagesAdapter(this)
    private val companyToolbarScrollDelegate = CompanyToolbarScrollDelegate()

    /**
     * The binding must be inflated and set before any view access below. The small header layout
     * applies until a description with a header image arrives. The pager and tabs are wired before
     * onInit, so the presenter's first view calls find them ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CompanyProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        reduceHeaderImage()
        configurePages()
        setupScreenTitle()
        companyNativePresenter.onInit()
        params.logoUrl?.let { logoUrl ->
            loadLogoSharedTransition(logoUrl)
        }
        addBackPressedCallback { finish() }

        // Award medal stays hidden until the company description is shown
        binding.header.companyAwardMedal.visibility = View.GONE
    }

    /**
     * Shared-element entry for the logo. The enter transition is postponed and resumed from both
     * the success and error callbacks, so it starts whether or not the image loads. Crossfade is
     * off, so the image is already drawn when the transition runs. Return and exit shared-element
     * transitions are cleared.
     */
    private fun loadLogoSharedTransition(logoUrl: String) {
        ViewCompat.setTransitionName(binding.header.companyLogo, "company_logo")
        with(window) {
            sharedElementReturnTransition = null
            sharedElementExitTransition = null
        }
        supportPostponeEnterTransition()
        binding.header.companyLogo.load(logoUrl) {
            crossfade(false)
            listener(
                onError = { _, _ ->
                    supportStartPostponedEnterTransition()
                },
                onSuccess = { _, _ ->
                    supportStartPostponedEnterTransition()
                }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_company_profile, menu)
        return true
    }

    /**
     * The share item only forwards to the presenter. The result still comes from the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share_profile -> {
                companyNativePresenter.onShareClicked()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs again after each invalidateOptionsMenu. It applies the share flag and lets the scroll
     * delegate adjust the menu as well.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_share_profile)?.isVisible = showShareOptionMenu
        companyToolbarScrollDelegate.onPrepareOptionsMenu()
        return true
    }

    /**
     * The toolbar title is blanked and the expanded title made transparent, so the header shows no
     * title text. Insets are applied relative to the root layout.
     */
    private fun setupScreenTitle() {
        binding.toolbar.title = ""
        binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)
        binding.toolbar.applyInsets(binding.companyProfileRoot)
    }

    /**
     * Empty state without an action button.
     */
    override fun showEmptyState() {
        hideContent()
        binding.companyEmptySection.show()
        binding.companyEmptySection.hideButton()
    }

    /**
     * The retry button shows progress and reruns onInit. showCompanyDescription hides that
     * progress once data arrives.
     */
    override fun showErrorState() {
        hideContent()
        binding.companyErrorSection.show()
        binding.companyErrorSection.hideProgress()
        binding.companyErrorSection.setOnButtonActionListener(
            object : EmptyStateView.OnButtonActionListener {
                override fun onButtonAction() {
                    binding.companyErrorSection.showProgress()
                    companyNativePresenter.onInit()
                }
            }
        )
    }

    /**
     * Also removes the app bar's elevation and state animator. showContent does not restore them.
     */
    private fun hideContent() {
        binding.appBar.stateListAnimator = null
        ViewCompat.setElevation(binding.appBar, 0F)
        binding.companyEmptySection.hide()
        binding.companyErrorSection.hide()
        binding.header.companyProfileHeader.hide()
        binding.companyProfilePager.hide()
        binding.tabLayout.hide()
    }

    private fun showContent() {
        binding.header.companyProfileHeader.show()
        binding.companyProfilePager.show()
        if (!tabsHidden) binding.tabLayout.show()
    }

    /**
     * Clears empty and error sections, reveals content, then fills header, logo and scroll
     * behaviour. The medal is shown only when isAward is true.
     */
    override fun showCompanyDescription(description: CompanyProfileUiModel) {
        binding.header.companyName.text = description.name
        binding.companyEmptySection.hide()
        binding.companyErrorSection.hide()
        binding.companyErrorSection.hideProgress()
        showContent()
        loadCompanyHeader(description)
        loadCompanyLogo(description)
        setupScrollContent(description)
        binding.header.companyAwardMedal.visibility = when {
            description.isAward -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * With a header URL, the image is requested at the fixed header height with undefined width.
     * Image and gradient are sized to that height, and the same height is used as the scrim
     * trigger. Without a URL, the small header layout is applied instead.
     */
    private fun loadCompanyHeader(item: CompanyProfileUiModel) {
        val headerUrl = item.headerUrl
        if (headerUrl != null) {
            val height = resources.getDimensionPixelSize(R.dimen.company_logo_height_image_header)
            with(binding) {
                header.companyImageHeader.load(headerUrl) {
                    size(Dimension.Undefined, Dimension(height))
                }
                header.companyImageHeaderGradient.show()
                header.companyImageHeader.updateLayoutParams { this.height = height }
                header.companyImageHeaderGradient.updateLayoutParams { this.height = height }
                collapsingToolbar.setScrimVisibleHeightTrigger(height)
            }
        } else {
            reduceHeaderImage()
        }
    }

    /**
     * Reloads the logo from the description, even if loadLogoSharedTransition already loaded one.
     * Taps go to the presenter.
     */
    private fun loadCompanyLogo(item: CompanyProfileUiModel) {
        with(binding) {
            with(header) {
                companyLogo.load(item.logoUrl)
                companyLogo.onClick {
                    companyNativePresenter.onCompanyLogoClicked()
                }
            }
        }
    }

    private fun setupScrollContent(companyDescription: CompanyProfileUiModel) {
        companyToolbarScrollDelegate.setup(this, companyDescription)
    }

    /**
     * Showing the follow button also re-attaches its click handler.
     */
    override fun showFollow(isFollowing: Boolean) {
        binding.header.followCompany.show()
        binding.header.followCompany.setFollowing(isFollowing)
        enableFollow()
    }

    override fun enableFollow() {
        binding.header.followCompany.onClick { companyNativePresenter.onFollowCompanyClicked() }
    }

    /**
     * Replaces the click handler with a no-op instead of disabling the view, so taps are silently
     * ignored.
     */
    override fun disableFollow() {
        binding.header.followCompany.onClick { }
    }

    /**
     * Marks the button as following and shows a long confirmation notification.
     */
    override fun onFollowed() {
        binding.header.followCompany.setFollowing(true)
        screenNotificator.show(
            this,
            ScreenNotification(
                getString(R.string.offerdetail_follow_company_confirmation),
                ScreenNotification.Duration.LONG
            )
        )
    }

    override fun onUnfollowed() {
        binding.header.followCompany.setFollowing(false)
    }

    /**
     * Cancel hands control back through onCanceled. Confirm tells the presenter to unfollow.
     */
    override fun showVerifyUnfollow(companyName: String, onCanceled: () -> Unit) {
        DialogFactory.create(this)
            .setMessage(getString(R.string.offerdetail_unfollow_verify_body, companyName))
            .setNegativeButton(R.string.offerdetail_unfollow_verify_cancel) { _, _ ->
                onCanceled()
            }
            .setPositiveButton(R.string.offerdetail_unfollow_verify_confirm) { _, _ ->
                companyNativePresenter.onUnFollowConfirmClick()
            }
            .show()
    }

    /**
     * Launches login for a result tagged with REQUEST_CODE_LOGIN.
     */
    override fun openLogin() {
        startActivityForResult(intentFactory.login.buildIntent(this), REQUEST_CODE_LOGIN)
    }

    override fun hideFollow() {
        binding.header.followCompany.hide()
    }

    override fun showRating(rating: CompanyRatingUiModel) {
        binding.header.ratingValue.show()
        binding.header.ratingValue.rating = rating.rating
        // Shows the two values joined by a middle dot. For example, a ratingValue of 4.5 and a
        // totalRatingsValue of 120 read as "4.5 · 120".
        binding.header.ratingValue.text = "${rating.ratingValue} · ${rating.totalRatingsValue}"
        binding.header.ratingValue.onClick {
            companyNativePresenter.onRatingClicked()
        }
    }

    override fun hideRating() {
        binding.header.ratingValue.hide()
    }

    /**
     * Compact header: small image height, small logo top margin, and a scrim trigger taken from
     * its own dimension. Used at startup and when a description has no header image.
     */
    private fun reduceHeaderImage() {
        binding.collapsingToolbar.setScrimVisibleHeightTrigger(
            resources.getDimensionPixelOffset(R.dimen.company_logo_height_image_header_scrim_trigger)
        )
        binding.header.companyImageHeader.updateLayoutParams {
            height =
                resources.getDimensionPixelOffset(R.dimen.company_logo_height_image_header_small)
        }
        binding.header.companyLogo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin =
                resources.getDimensionPixelOffset(R.dimen.company_logo_top_margin_small)
        }
    }

    /**
     * Links the tab strip to the pager, so tabs follow the adapter's pages.
     */
    private fun configurePages() {
        binding.companyProfilePager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.companyProfilePager)
    }

    /**
     * Each tab becomes a fragment built from its params, paired with its localized name.
     */
    override fun loadTabs(tabs: List<CompanyProfileTab>) {
        val pages = tabs.map { tab ->
            val screen: BaseFragment = when (tab) {
                is CompanyProfileTab.Info -> CompanyInfoDescriptionFragment.newInstance(tab.params)
                is CompanyProfileTab.Offers -> CompanyProfileOffersFragment.newInstance(tab.params)
                is CompanyProfileTab.Reviews -> CompanyProfileReviewsFragment.newInstance(tab.params)
                is CompanyProfileTab.Brands -> CompanyProfileBrandsFragment.newInstance(tab.params)
            }
            val name = resources.getString(tab.name)
            screen to name
        }
        adapter.setItems(pages)
        // The selected page index comes from the tab's type, not its position in the list. Info is
        // 0, Offers 1, Reviews 2 and Brands 3. The jump happens without animation.
        tabs.find { it.selected }
            ?.let {
                val tabToSelect = when (it) {
                    is CompanyProfileTab.Info -> 0
                    is CompanyProfileTab.Offers -> 1
                    is CompanyProfileTab.Reviews -> 2
                    is CompanyProfileTab.Brands -> 3
                }
                binding.companyProfilePager.setCurrentItem(tabToSelect, false)
            }

        // Maps tab positions 0 to 3 to the matching presenter callbacks. Any other position is
        // ignored. Each loadTabs call registers a further listener.
        val tabSelectedListener = OnTabSelectedListenerAdapter({ tab ->
            when (tab.position) {
                0 -> companyNativePresenter.onInfoTabSelected()
                1 -> companyNativePresenter.onOffersTabSelected()
                2 -> companyNativePresenter.onReviewsTabSelected()
                3 -> companyNativePresenter.onBrandsTabSelected()
                else -> Unit
            }
        })
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * Scrolls with animation to position 0.
     */
    override fun selectProfileTab() {
        binding.companyProfilePager.setCurrentItem(0, true)
    }

    /**
     * Scrolls with animation to position 2.
     */
    override fun selectReviewsTab() {
        binding.companyProfilePager.setCurrentItem(2, true)
    }

    /**
     * Hides the strip and records this in the flag, so showContent keeps it hidden.
     */
    override fun hideTabs() {
        tabsHidden = true
        binding.tabLayout.hide()
    }

    /**
     * Marks share as available and rebuilds the menu.
     */
    override fun showShare() {
        showShareOptionMenu = true
        invalidateOptionsMenu()
    }

    /**
     * Marks share as unavailable and rebuilds the menu.
     */
    override fun hideShare() {
        showShareOptionMenu = false
        invalidateOptionsMenu()
    }

    /**
     * Starts the share intent built from the model.
     */
    override fun shareProfile(share: ShareModel) {
        startActivity(intentFactory.share.buildIntent(share))
    }

    /**
     * Shows the generic error message as an error-type notification.
     */
    override fun showGenericError() {
        screenNotificator.show(
            this,
            ScreenNotification(
                getString(R.string.error_generic_message),
                ScreenNotification.Type.ERROR
            )
        )
    }

    /**
     * The profile opens without sign-in. Login is requested only through openLogin.
     */
    override fun isAuthenticationRequired(): Boolean = false

    companion object {

        private const val EXTRA_PARAMS = "extra_params"
        /**
         * Tags the login request started in openLogin.
         */
        private const val REQUEST_CODE_LOGIN = 1122

        /**
         * Stores the params, which may be null, under EXTRA_PARAMS. The activity reads them back
         * lazily through params.
         */
        fun createIntent(context: Context, params: CompanyParams?): Intent =
            Intent(context, CompanyNativeActivity::class.java).apply {
                putExtra(EXTRA_PARAMS, params)
            }
    }
}

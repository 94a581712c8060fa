/*
 * Hosts a bottom-navigation screen that puts one fragment per menu section into the content frame,
 * and serves as the navigation presenter's view. A menu tap goes through onNavItemSelected, which
 * runs that item's tracking lambda and calls showFragment. showFragment syncs the bar's selection,
 * then builds the section's fragment from navigationFragments, swaps it in, reports the section to
 * the presenter and may hand over the deep-link anchor. Presenter callbacks update badges, show
 * errors and show notifications, while the back button first returns to the offers section.
 */
package com.zaltafen.app.base.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaltafen.app.R
import com.zaltafen.app.appupdate.InAppUpdateWrapper
import com.zaltafen.app.base.utils.extension.getColorAttribute
import com.zaltafen.app.base.utils.extension.whenResumed
import com.zaltafen.app.base.view.fragment.AnchorConsumer
import com.zaltafen.app.base.view.fragment.BaseFragment
import com.zaltafen.app.base.view.notification.ScreenNotification
import com.zaltafen.app.base.view.notification.ScreenNotificator
import com.zaltafen.app.cards.NewsFragment
import com.zaltafen.app.consent.view.boarding.ConsentsBoardingLegacyActivity
import com.zaltafen.app.consentlogin.view.ConsentLoginActivity
import com.zaltafen.app.cv.view.fragment.CVFragment
import com.zaltafen.app.experiment.PersonalCvDeepLinkAnchorExperiment
import com.zaltafen.app.myoffers.MyOffersFragment
import com.zaltafen.app.offerlist.view.presenter.NavigationPresenter
import com.zaltafen.app.offers.view.screen.home.HomeListFragment
import com.zaltafen.app.signupvalidation.view.activity.phone.SignupValidationActivity
import com.zaltafen.app.tagging.sealed.Click
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.consents.ui.boarding.ConsentsParams
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NavigationActivity : BaseActivity(), NavigationPresenter.View {

    private val bottomNavigationView: BottomNavigationView get() = findViewById(R.id.bottomNavigationView)

    /**
     * Id of the element the opened section should anchor to, taken from the "anchor" string extra.
     * Once a section has consumed it, it is no longer handed out.
     */
    private val anchor: String? get() = if (anchorConsumed) null else intent.getStringExtra("anchor")
    /**
     * Set from consumeAnchor's result, so it stays false when a fragment declines the anchor, and
     * a later section can still receive it.
     */
    private var anchorConsumed = false

    private var currentMenuItemId: Int = 0

    /**
     * The presenter receives this activity as its view through parametersOf.
     */
    private val navigationPresenter: NavigationPresenter by inject { parametersOf(this) }
    private val eventTracker: EventTracker by inject()
    private val screenNotificator: ScreenNotificator by inject()
    private val inAppUpdateWrapper: InAppUpdateWrapper by inject()
    private val personalCvDeepLinkAnchorExperiment: PersonalCvDeepLinkAnchorExperiment by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)
        configureNavigation()

        // After recreation the fragment manager restores the fragment already in the content
        // frame, so a section is only opened on first creation.
        if (savedInstanceState == null) {
            showFragment(initialSection)
        }

        // The notification type falls back to INFO when the type extra is missing or is not a
        // ScreenNotification.Type.
        intent.extras?.getString("extra_feedback")?.let { message ->
            val type = intent.extras?.getSerializable("extra_feedback_type") as? ScreenNotification.Type
            screenNotificator.show(
                this,
                ScreenNotification(message, type ?: ScreenNotification.Type.INFO)
            )
        }
        // Passing finish lets the update check close the activity when an immediate update is
        // cancelled; a downloaded flexible update is installed by the next check.
        inAppUpdateWrapper.checkForUpdates(this, ::finish) { }
    }

    private fun configureNavigation() {
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottomNavigationView)
        bottomNavigationView.inflateMenu(R.menu.menu_bottom_nav_bar)
        bottomNavigationView.setOnNavigationItemSelectedListener { onNavItemSelected(it) }
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        toolbar.navigationIcon = null
    }

    /**
     * From any other section, or from an empty content frame (null is not a HomeListFragment),
     * back opens offers. Only from the home list does back fall through to the default handling.
     */
    override fun onBackPressed() {
        if (shouldShowOffers()) {
            showFragment(R.id.nav_offers)
            return
        }

        super.onBackPressed()
    }

    private fun shouldShowOffers() = currentFragment !is HomeListFragment

    private fun showFragment(menuItemId: Int) {
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottomNavigationView)
        // The listener is detached while selectedItemId is set, so this programmatic selection
        // does not re-enter onNavItemSelected, which would track a click and call showFragment
        // again.
        bottomNavigationView.setOnNavigationItemSelectedListener(null)
        bottomNavigationView.selectedItemId = menuItemId
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavItemSelected)

        whenResumed {
            // An id with no entry in navigationFragments throws IllegalStateException. An example
            // is an unrecognised navigation_section extra.
            val fragment = navigationFragments[menuItemId]?.invoke()
                ?: throw IllegalStateException("Fragment for menu item $menuItemId not found")
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.contentFrame, fragment)
            transaction.commit()
            navigationPresenter.onSectionOpened(menuItemId)

            // anchor is a getter re-read on each access, so it is checked for null first and then
            // read again with !!. It is handed over only while the experiment is enabled.
            if (fragment is AnchorConsumer && anchor != null && personalCvDeepLinkAnchorExperiment.isEnabled()) {
                anchorConsumed = fragment.consumeAnchor(anchor!!)
            }
        }
    }

    /**
     * The current fragment gets the first chance if it is a BaseFragment. Otherwise, or if the
     * fragment returns false, a screen error notification is shown, so this method always returns
     * true.
     */
    override fun showError(event: Exception): Boolean {
        var resolved = false
        (currentFragment as? BaseFragment)?.apply {
            resolved = showError(event)
        }

        if (!resolved) {
            screenNotificator.showError(this, event)
            resolved = true
        }

        return resolved
    }

    override fun showUpdatedApplicationsBadge(count: Int) {
        if (count > 0) {
            bottomNavigationView.getOrCreateBadge(R.id.nav_my_offers).let { badge ->
                badge.backgroundColor = getColorAttribute(R.attr.colorSecondary)
                badge.badgeGravity = BadgeDrawable.TOP_END
                badge.badgeTextColor = getColorAttribute(R.attr.colorOnSecondary)
                // With three characters at most, a count of 42 shows as "42", while a count of 150
                // is shortened to "99+".
                badge.maxCharacterCount = 3
                badge.number = count
            }
        } else {
            bottomNavigationView.removeBadge(R.id.nav_my_offers)
        }
    }

    /**
     * Without the extra, the activity opens on the offers section.
     */
    private val initialSection: Int
        get() = intent.getIntExtra("navigation_section", R.id.nav_offers)

    /**
     * Returning true lets the bar mark the tapped item as selected.
     */
    val onNavItemSelected = { menuItem: MenuItem ->
        currentMenuItemId = menuItem.itemId
        trackingMethods[menuItem.itemId]?.let { it() }
        showFragment(menuItem.itemId)
        true
    }

    private val navigationFragments: Map<Int, () -> Fragment> = mapOf(
        R.id.nav_offers to ::createHomeFragment,
        R.id.nav_my_offers to {
            // getInt yields 0 when the extra is missing, so only a value of 1 opens saved offers;
            // any other value opens my offers.
            when (intent?.extras?.getInt("EXTRA_INITIAL_SECTION")) {
                1 -> MyOffersFragment.savedOffersNewInstance()
                else -> MyOffersFragment.myOffersNewInstance()
            }
        },
        R.id.nav_cv to { CVFragment() },
        R.id.nav_news to { NewsFragment() }
    )

    /**
     * Only the offers item sends a tracking event; the other entries do nothing.
     */
    private val trackingMethods: Map<Int, () -> Unit> = mapOf(
        R.id.nav_offers to { eventTracker.track(Click.SearchOffersMainMenuClicked()) },
        R.id.nav_my_offers to { },
        R.id.nav_cv to { },
        R.id.nav_news to { }
    )

    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.contentFrame)

    private fun createHomeFragment(): Fragment {
        return HomeListFragment()
    }

    /**
     * This screen opts out of the authentication requirement that BaseActivity checks.
     */
    override fun isAuthenticationRequired(): Boolean = false

    fun requestLoginConsent() {
        startActivity(ConsentLoginActivity.buildIntent(this))
    }

    override fun requestConsentsBoarding(consentsParams: ConsentsParams) {
        startActivity(ConsentsBoardingLegacyActivity.buildIntent(this, consentsParams))
    }

    override fun updateCvBadge(show: Boolean) {
        // The badge is created without a number, so it shows only as a dot.
        if (show) bottomNavigationView.getOrCreateBadge(R.id.nav_cv) else bottomNavigationView.removeBadge(R.id.nav_cv)
    }

    override fun showValidateEmail() {
        screenNotificator.show(
            this,
            ScreenNotification(
                message = getString(R.string.in_app_notifications_validate_email_text),
                duration = ScreenNotification.Duration.LONG,
                action = getString(R.string.in_app_notifications_validate_email_button) to {
                    startActivity(SignupValidationActivity.buildIntent(this, true, false))
                }
            )
        )
    }

    override fun updateUnreadNews(unreadNews: Int) {
        // The news item may be missing from the bar, in which case the unread count is ignored.
        if (bottomNavigationView.findViewById<View>(R.id.nav_news) == null) return
        if (unreadNews > 0) {
            val badge = bottomNavigationView.getOrCreateBadge(R.id.nav_news)
            // Zero or negative counts remove the badge instead of showing it.
            badge.number = unreadNews
        } else {
            bottomNavigationView.removeBadge(R.id.nav_news)
        }
    }
}

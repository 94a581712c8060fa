package com.zaltafen.app.baselegacy.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.zaltafen.app.R
import com.zaltafen.app.appupdate.InAppUpdateWrapper
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.cards.NewsFragment
import com.zaltafen.app.consent.view.boarding.ConsentsActivityContract
import com.zaltafen.app.cvlegacy.view.fragment.CVLegacyFragment
import com.zaltafen.app.myoffers.MyOffersFragment
import com.zaltafen.app.offerlist.view.presenter.NavigationPresenter
import com.zaltafen.app.offers.view.screen.home.HomeListFragment
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.anchor.AnchorConsumer
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.consents.ui.boarding.ConsentsParams
import com.zaltafen.navigation.ui.BottomNavigationView
import com.zaltafen.navigation.ui.event.NonExistentItemEvent
import com.zaltafen.navigation.ui.model.BadgeStyle
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The home: the bottom navigation bar and the section chosen in it (search, my offers, CV, news).
 * The section to open and an anchor inside it come as the extras that
 * IntentFactory.NavigationSection writes.
 */
class NavigationActivity : BaseActivity(), NavigationPresenter.View {

    private val navigationPresenter: NavigationPresenter by injectPresenter()
    private val bottomNavigationView: BottomNavigationView by inject()
    private val eventTracker: EventTracker by inject()
    private val screenNotificator: ScreenNotificator by inject()
    private val inAppUpdateWrapper: InAppUpdateWrapper by inject()
    private val intentFactory: IntentFactory by inject()
    private val consentsActivityContract: ConsentsActivityContract by inject()
    /**
     * Registered at construction, as registerForActivityResult requires; the consents result is
     * ignored.
     */
    private val consentsLauncher = registerForActivityResult(consentsActivityContract) { }

    /**
     * The anchor is handed to the first section that consumes it, and not again.
     */
    private var anchorConsumed = false
    /**
     * Read from the intent each time until a section consumes it.
     */
    private val anchor: String?
        get() = if (anchorConsumed) null else intent.getStringExtra(IntentFactory.NavigationSection.EXTRA_ANCHOR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_navigation)
        findViewById<FrameLayout>(R.id.bottomNavigationContainer).addView(bottomNavigationView.createView(this))
        bottomNavigationView.setOnNavigationItemListener { itemId ->
            showSection(itemId)
            true
        }
        // The presenter is created here so it follows the whole lifecycle of this screen.
        navigationPresenter.view
        // After a recreation the fragment manager restores the shown section.
        if (savedInstanceState == null) {
            // Without the extra, the search section opens.
            val section = intent.getIntExtra(IntentFactory.NavigationSection.NAVIGATION_SECTION_EXTRA, R.id.nav_search)
            bottomNavigationView.selectNavigationItem(section)
            showSection(section)
        }
        inAppUpdateWrapper.checkForUpdates(this, ::finish) { }
    }

    private fun showSection(itemId: Int) {
        // createSection still shows the home list for any id it does not know.
        if (bottomNavigationView.shouldTrackNonExistentItem(itemId)) {
            eventTracker.track(NonExistentItemEvent(itemId))
        }
        // Created at once, even when the commit waits for the resumed state.
        val fragment = createSection(itemId)
        // Committed only while resumed, so a transaction never follows the saved state.
        lifecycleScope.launch {
            // Suspends until resumed; if the lifecycle is destroyed first, the block does not run.
            lifecycle.withResumed {
                // commitNow puts the section's views in place before the toolbar lookup below.
                supportFragmentManager.beginTransaction().replace(R.id.contentFrame, fragment).commitNow()
                // A section's own toolbar is the action bar that shows its menu; BaseUiActivity's
                // onStart looked for it before the section was there.
                findViewById<Toolbar>(R.id.toolbar)?.let(::setupToolbar)
                // Reported only once the fragment is in place.
                navigationPresenter.onSectionOpened(itemId)
                // A local copy, so the null check holds for the call below.
                val anchor = anchor
                if (fragment is AnchorConsumer && anchor != null) {
                    // A false result leaves the anchor for the next section opened.
                    anchorConsumed = fragment.consumeAnchor(anchor)
                }
            }
        }
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        // The home has no up navigation.
        toolbar.navigationIcon = null
    }

    /**
     * Any other id, nav_search included, shows the home list.
     */
    private fun createSection(itemId: Int): Fragment = when (itemId) {
        // 1 opens the saved offers; any other value, or no extras, opens my offers.
        R.id.nav_my_offers -> when (intent?.extras?.getInt("EXTRA_INITIAL_SECTION")) {
            1 -> MyOffersFragment.savedOffersNewInstance()
            else -> MyOffersFragment.myOffersNewInstance()
        }
        R.id.nav_cv -> CVLegacyFragment()
        R.id.nav_news -> NewsFragment()
        else -> HomeListFragment()
    }

    override fun showUpdatedApplicationsBadge(updatedApplicationsCount: Int) =
        bottomNavigationView.updateBadge(R.id.nav_my_offers, badgeFor(updatedApplicationsCount))

    override fun updateCvBadge(show: Boolean) =
        bottomNavigationView.updateBadge(R.id.nav_cv, if (show) BadgeStyle.Empty else BadgeStyle.None)

    override fun updateUnreadNews(unread: Int) =
        bottomNavigationView.updateBadge(R.id.nav_news, badgeFor(unread))

    /**
     * Example: 3 shows a badge with 3; 0 or a negative count hides the badge.
     */
    private fun badgeFor(count: Int): BadgeStyle = if (count > 0) BadgeStyle.WithNumber(count) else BadgeStyle.None

    override fun requestConsentsBoarding(consentsParams: ConsentsParams) = consentsLauncher.launch(consentsParams)

    override fun showValidateEmail() {
        screenNotificator.show(
            this,
            ScreenNotification(
                message = getString(R.string.in_app_notifications_validate_email_text),
                duration = ScreenNotification.Duration.LONG,
                action = getString(R.string.in_app_notifications_validate_email_button) to {
                    startActivity(intentFactory.signUpValidation.buildIntent(this, true, false))
                }
            )
        )
    }

    /**
     * The home opens without a login, so checkLogin never redirects it.
     */
    override fun isAuthenticationRequired(): Boolean = false

    companion object {
        /**
         * Puts only the section, so no anchor is consumed.
         */
        fun createIntent(context: Context, destination: Int): Intent =
            Intent(context, NavigationActivity::class.java)
                .putExtra(IntentFactory.NavigationSection.NAVIGATION_SECTION_EXTRA, destination)
    }
}

/*
 * Drives the company page through Robolectric activities. Each test opens an offer's detail, taps
 * "See profile", replays the intent the detail started into a company activity on a chosen tab,
 * and then polls the shown view tree for texts or states. The view helpers walk the decor view and
 * keep only shown views, so checks see what the selected tab displays. Follow state is checked on
 * freshly opened pages, so a label there must come from stored state rather than from the button
 * that was clicked. In the logged-out favorite test, the login activity's result is handed back to
 * the offers page by hand.
 */
package com.zaltafen.app.company

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.widget.FollowButton
import com.zaltafen.app.company.description.view.CompanyNativeActivity
import com.zaltafen.app.company.description.view.rating.report.CompanyReviewReportActivity
import com.zaltafen.app.loginlegacy.view.LoginLegacyActivity
import com.zaltafen.favourite.domain.FavoritesDataSource
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.ui.OfferDetailActivity
import com.zaltafen.offerlist.ui.view.OfferItemView
import com.zaltafen.testing.ComposeScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The company page as the offer detail opens it: info, offers, reviews, following, and reporting a review. */
@RunWith(RobolectricTestRunner::class)
class CompanyPageTest : ComposeScreenTest() {

    /**
     * Depth-first walk that returns the view followed by all its descendants, each parent before
     * its children. A view that is not a group yields only itself.
     */
    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * isShown is false when the view or any ancestor is not visible, so views on unselected or
     * hidden parts of the page drop out.
     */
    private fun Activity.shown() = views(window.decorView).filter { it.isShown }

    private fun Activity.shownTexts() = shown().filterIsInstance<TextView>().map { it.text.toString() }

    /** The company page of the offer's company, opened by the detail's "see profile", on its tab [tab]. */
    private fun openCompany(offerId: String, tab: Int = 0): Activity {
        // The detail's intent comes from the app's IntentFactory, so the page is opened with the
        // same intent the app builds for it.
        val detail = open(OfferDetailActivity::class.java, koin.get<IntentFactory>().offerDetail.createIntent(app, OfferDetailParams.WithId(offerId)))
        detail.click("See profile")
        // Robolectric records started activities but does not launch them, so the intent the
        // detail started is replayed into a new company activity.
        val company = open(CompanyNativeActivity::class.java, detail.awaitStarted())
        // Waits until a shown pager has more pages than tab, so the currentItem set below stays
        // inside the adapter. For example, tab = 2 needs a count of at least three.
        company.await("the company's tabs") { company.shown().filterIsInstance<ViewPager>().any { (it.adapter?.count ?: 0) > tab } }
        // single() fails when no pager or several pagers are shown, so the tab choice cannot land
        // on the wrong pager.
        company.shown().filterIsInstance<ViewPager>().single().currentItem = tab
        return company
    }

    /**
     * single() makes the test fail when the page shows no follow button or more than one.
     */
    private fun Activity.follow() = shown().filterIsInstance<FollowButton>().single()

    @Test
    fun `the company page shows its info, offers and reviews, and follow then unfollow change the label and the backend`() {
        login()
        val profile = openCompany(JAVA_OFFER)
        // Waiting for both the company name and the "Follow" label ensures the follow state has
        // loaded before the button is clicked.
        profile.await("the profile") { "Nubelia Software" in profile.shownTexts() && profile.follow().text == "Follow" }

        profile.follow().performClick()
        profile.await("following") { profile.follow().text == "Following" }
        // A new page reads the follow state again, so "Following" here shows the follow persisted
        // beyond the first page's button.
        val offers = openCompany(JAVA_OFFER, tab = 1)
        offers.await("the company's offers") { "Desarrollador/a Android" in offers.shownTexts() && offers.follow().text == "Following" }

        offers.follow().performClick()
        // Unfollowing first asks for confirmation, so the latest Robolectric dialog is polled
        // until it shows. Its positive button then confirms.
        offers.await("the unfollow question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        offers.await("not following") { offers.follow().text == "Follow" }
        // A third fresh page, on the reviews tab, checks that the unfollow persisted as well.
        val reviews = openCompany(JAVA_OFFER, tab = 2)
        reviews.await("the reviews") { "Buen ambiente y formación" in reviews.shownTexts() && reviews.follow().text == "Follow" }
    }

    @Test
    fun `an offer's favorite tapped while logged out is set once the login it opens succeeds`() {
        // There is no login call, so the test runs logged out and the favorite tap has to lead to
        // the login screen.
        val offers = openCompany(JAVA_OFFER, tab = 1)
        offers.await("the company's offers") { "Desarrollador/a Android" in offers.shownTexts() }
        // Picks the one offer item whose subtree holds that exact title and clicks its favorite
        // icon. single() fails on zero or duplicate matches.
        offers.shown().filterIsInstance<OfferItemView>()
            .single { item -> views(item).any { it is TextView && it.text.toString() == "Desarrollador/a Android" } }
            .findViewById<View>(R.id.offerItemFavorite).performClick()
        // The logged-out favorite tap started the login activity, and its intent is replayed here.
        val login = open(LoginLegacyActivity::class.java, offers.awaitStarted())
        login.findViewById<TextInputLayout>(R.id.loginEmailField).editText!!.setText("laura.garcia@example.com")
        login.findViewById<TextInputLayout>(R.id.loginPasswordField).editText!!.setText("Empleo2024!")
        login.findViewById<View>(R.id.loginButton).performClick()
        // After a successful login the login activity finishes itself, so isFinishing serves as
        // the completion signal.
        login.await("the login") { login.isFinishing }

        // Robolectric does not pass results between activities. The login's result code and data
        // are therefore delivered to the offers page under the login's intent, and the page then
        // sets the favorite it held back.
        shadowOf(offers).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        // Checks the favorites data source directly. runBlocking makes each poll wait for the
        // suspend call.
        offers.await("the offer among the favorites") {
            ANDROID_OFFER in runBlocking { koin.get<FavoritesDataSource>().getFavorites(null).offers.map { it.id } }
        }
    }

    @Test
    fun `a review is reported once with a reason, and reporting it again is refused`() {
        login()
        // Opens a fresh reviews page on every call, so the second report starts from a new page
        // and not from the finished first one.
        fun report(): CompanyReviewReportActivity {
            val reviews = openCompany(BANK_OFFER, tab = 2)
            reviews.await("the review") { "Mucha presión comercial" in reviews.shownTexts() }
            // Uses first rather than single, so the first shown "Report review" text is tapped.
            reviews.shown().filterIsInstance<TextView>().first { it.text == "Report review" }.performClick()
            return open(CompanyReviewReportActivity::class.java, reviews.awaitStarted())
        }

        val first = report()
        first.await("the reasons") { first.shown().any { it is RadioButton } }
        assertTrue("the question", app.getString(R.string.company_review_report_reasons_title) in first.shownTexts())
        // Sending with no reason chosen must leave the activity open.
        shadowOf(first).clickMenuItem(R.id.action_send)
        assertFalse("no reason chosen", first.isFinishing)
        first.shown().filterIsInstance<RadioButton>().first { it.text == "Valoración falsa" }.performClick()
        shadowOf(first).clickMenuItem(R.id.action_send)
        first.await("the report sent") { first.isFinishing }
        // RESULT_OK marks the report as accepted.
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)

        val again = report()
        again.await("the reasons") { again.shown().any { it is RadioButton } }
        // Any reason will do for the second attempt, so the first radio button is picked.
        again.shown().filterIsInstance<RadioButton>().first().performClick()
        shadowOf(again).clickMenuItem(R.id.action_send)
        again.await("the refusal") { again.isFinishing }
        // A refused report finishes with RESULT_CANCELED, and parseResult reads the
        // already-reported message from its result intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).resultCode)
        assertEquals(app.getString(R.string.review_already_reported), CompanyReviewReportActivity.parseResult(shadowOf(again).resultIntent))
    }

    /**
     * Offer ids known to the backend's data. ANDROID_OFFER must start outside the account's
     * favorites, or the favorite test would pass without setting anything.
     */
    private companion object {
        const val JAVA_OFFER = "05eed0000000000000000000001eef" // Nubelia Software
        const val ANDROID_OFFER = "05eed0000000000000000000007bbc" // Nubelia Software, not among the account's favorites
        const val BANK_OFFER = "05eed0000000000000000000013556" // Banco Aurora
    }
}

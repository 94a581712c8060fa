/*
 * Runs the consents feature under Robolectric against the app's dependency graph, taken from
 * `koin` in `ComposeScreenTest`. The first test captures the intent the home screen starts after
 * login and builds the boarding activity from it by hand. It then walks four consent pages,
 * answering accept, reject, accept, reject, and finally compares what `ObtainConsentsUseCase`
 * reads back. The second test opens the personalised-ads screen through its contract intent and
 * flips the Compose switch. The third injects a data source whose fetch fails into the
 * callback-style use case. The helpers `stored`, `shown`, `shownTexts` and `switchState` read the
 * result and the visible state for every test.
 */
package com.zaltafen.consents

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.baselegacy.utils.module.MainThreadBus
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.app.consent.domain.usecase.ObtainConsentsUseCase as ObtainConsentsCallbackUseCase
import com.zaltafen.app.consent.view.boarding.ConsentsBoardingLegacyActivity
import com.zaltafen.app.consent.view.boarding.widgets.ConsentsPageIndicatorView
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.domain.Either
import com.zaltafen.consents.domain.ConsentDataSource
import com.zaltafen.consents.domain.ObtainConsentsUseCase
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.ui.navigation.UpdateConsentContract
import com.zaltafen.consents.ui.update.ConsentTypeNavigationParam
import com.zaltafen.consents.ui.update.UpdateConsentActivity
import com.zaltafen.testing.ComposeScreenTest
import com.zaltafen.testing.semanticsNodes
import com.zaltafen.testing.awaitMain
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Consents: the boarding home asks for after login, and the personalised-ads consent of settings; answers are stored at the backend. */
@RunWith(RobolectricTestRunner::class)
class ConsentsTest : ComposeScreenTest() {

    /**
     * Page order matters here: in the boarding loop, the name at index i is paired with page i + 1
     * and with the i-th answer, so reordering this list changes which answer is expected for which
     * consent.
     */
    private val names = listOf("daily-offer", "third-parties-advertising", "profile-segmentation", "personalized-ads")

    /**
     * Blocks on the use case and casts the result to `Either.Right`, so a `Left` fails the test
     * with a `ClassCastException` rather than an assertion message; `toSet` makes later
     * comparisons ignore order.
     */
    private fun stored() = (runBlocking { koin.get<ObtainConsentsUseCase>().obtainConsents(names) } as Either.Right).right.toSet()

    /**
     * Depth-first walk with each parent listed before its children; a view whose `isShown` is
     * false contributes nothing, and neither does its subtree.
     */
    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Includes any `TextView` subclass, such as buttons, so checks find copy wherever it is drawn,
     * but only while it is visible.
     */
    private fun shownTexts(view: View): List<String> = shown(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Returns the `ToggleableState` of the first semantics node in the window that has one, or
     * null when none does; it reads the first such node only, so a second toggle on the screen
     * would be ignored.
     */
    private fun Activity.switchState() = semanticsNodes(window.decorView).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }

    @Test
    fun `after login home opens the boarding, which shows its pages and stores each answer`() {
        login()
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // `awaitStarted` hands back the intent the home screen starts; that intent is not run, so
        // the boarding activity is built from it on the next lines.
        val toBoarding = home.awaitStarted()
        assertEquals(ConsentsBoardingLegacyActivity::class.java.name, toBoarding.component!!.className)
        val boarding = Robolectric.buildActivity(ConsentsBoardingLegacyActivity::class.java, toBoarding).setup().get()
        // The intro body is formatted with a count; 4 is the number of consent pages, matching
        // `names.size`.
        val intro = boarding.getString(R.string.consents_boarding_intro_body_home, 4)
        awaitMain({ shownTexts(boarding.window.decorView) }) { intro in shownTexts(boarding.window.decorView) }

        // Idling the main looper after each click lets the work the click posts, such as a page
        // change, run before the next check.
        fun tap(id: Int) { boarding.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // At this point the single button is the intro's, and tapping it leads to the first
        // consent page.
        tap(R.id.consents_boarding_single_button)
        val pages = boarding.findViewById<ConsentsPageIndicatorView>(R.id.consents_boarding_page_indicator)
        // `withIndex` yields page 0 to 3 together with true, false, true, false, the same answers
        // the final assertion pairs with `names`.
        for ((page, accept) in listOf(true, false, true, false).withIndex()) {
            // The indicator counts from 1, so page index 0 waits for `selected == 1`; waiting for
            // the accept and reject row also means the tap below has a target.
            awaitMain { pages.selected == page + 1 && boarding.findViewById<View>(R.id.consents_boarding_horizontal_buttons_container).isShown }
            assertTrue(boarding.getString(R.string.consents_boarding_more_info) in shownTexts(boarding.window.decorView))
            if (names[page] == "third-parties-advertising") {
                // The body's scopes link opens the third parties' notice.
                val (body, link) = shown(boarding.window.decorView).filter { it.id == R.id.consents_boarding_consent_body }
                    .flatMap { body -> ((body as TextView).text as Spanned).getSpans(0, body.text.length, ClickableSpan::class.java).map { body to it } }.single()
                link.onClick(body)
                // Reads the latest dialog that Robolectric recorded; dismissing it on the next
                // line keeps it from covering the page's buttons.
                assertTrue(ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it.isShowing })
                ShadowDialog.getLatestDialog().dismiss()
            }
            tap(if (accept) R.id.consents_boarding_accept_button else R.id.consents_boarding_reject_button)
        }
        // After the last answer, the single button shows again, this time for the summary.
        awaitMain { boarding.findViewById<View>(R.id.consents_boarding_single_button).isShown }
        assertTrue(boarding.getString(R.string.consents_boarding_summary_title) in shownTexts(boarding.window.decorView))
        // The summary's footnote links its settings text.
        val footnote = boarding.findViewById<View>(R.id.consents_boarding_summary).findViewById<TextView>(R.id.consents_boarding_footnote).text as Spanned
        val settingsLink = footnote.getSpans(0, footnote.length, ClickableSpan::class.java).single()
        // Checks that the span covers exactly the link text, by cutting the footnote between the
        // span's start and end offsets.
        assertEquals(boarding.getString(R.string.consents_boarding_summary_footnote_link), footnote.substring(footnote.getSpanStart(settingsLink), footnote.getSpanEnd(settingsLink)))
        tap(R.id.consents_boarding_single_button)
        awaitMain { boarding.isFinishing }

        // Expected pairs are daily-offer true, third-parties-advertising false,
        // profile-segmentation true and personalized-ads false, read back from storage rather than
        // from the screen.
        assertEquals(names.zip(listOf(true, false, true, false)).map { Consent(it.first, it.second) }.toSet(), stored())
    }

    @Test
    fun `personalised ads opens unchecked for a candidate who never answered, and a change is stored`() {
        login()
        val intent = UpdateConsentContract().createIntent(app, ConsentTypeNavigationParam.PersonalizedAds)
        val screen = open(UpdateConsentActivity::class.java, intent)
        val check = screen.getString(com.zaltafen.consents.ui.R.string.update_consent_personalized_ads_check)
        screen.awaitText(check)
        // Off before any tap is the default the test expects for a consent that was never
        // answered.
        assertEquals(ToggleableState.Off, screen.switchState())

        screen.click(check)
        screen.await("the switch on") { screen.switchState() == ToggleableState.On }
        // `stored()` reads through the use case, so this passes only when the change has reached
        // the stored data, not when the switch alone has moved.
        screen.await("the answer stored") { Consent("personalized-ads", true) in stored() }
    }

    @Test
    fun `a consents fetch that fails reaches the error callback the caller passed`() {
        login()
        // Kotlin class delegation forwards every member to the graph's data source except
        // `obtainConsents`, which returns a `Left` for any names.
        val offline = object : ConsentDataSource by koin.get<ConsentDataSource>() {
            override suspend fun obtainConsents(consentNames: List<String>): Either<Throwable, List<Consent>> =
                Either.Left(ApiNoInternetException(IOException("offline")))
        }
        val errors = mutableListOf<Exception>()
        // The use case is built by hand so that `offline` takes the place of the graph's source;
        // the success callback fails the test, and the error callback collects into `errors`.
        ObtainConsentsCallbackUseCase(UseCaseExecutor(), DomainErrorHandler(MainThreadBus()), offline, koin.get())
            .obtainConsents(names, { fail("no consents while offline") }, { errors += it })

        awaitMain({ "no error callback" }) { errors.isNotEmpty() }
        // `single()` also fails the test if the error callback ran more than once.
        assertTrue(errors.single() is ApiNoInternetException)
    }
}

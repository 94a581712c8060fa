/*
 * Robolectric tests for deep links. Two tests drive DeepLinkActivity through the consent dialog
 * and check the activity it starts. The rest ask the Koin graph's UriToIntentConverter for the
 * task stack a URI produces, and they check each screen by its short class name and navigation
 * section. Each test gets its own stub backend on a free port, whose URL is passed through a
 * system property. The Koin graph is built lazily on first use, so the property is already set
 * when the graph is built. Tests that need a country choose Spain first.
 */
package com.zaltafen.app.deeplink

import com.zaltafen.testing.awaitMain
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.koin.KoinLoader
import com.zaltafen.app.baselegacy.utils.UriToIntentConverter
import com.zaltafen.app.baselegacy.view.IntentFactory.NavigationSection.Companion.EXTRA_ANCHOR
import com.zaltafen.app.baselegacy.view.IntentFactory.NavigationSection.Companion.NAVIGATION_SECTION_EXTRA
import com.zaltafen.app.deeplink.view.DeepLinkActivity
import com.zaltafen.app.deeplink.view.emailvalidation.DeepLinkToEmailValidationActivity
import com.zaltafen.app.loginlegacy.domain.model.LoginLegacyCredentials
import com.zaltafen.app.loginlegacy.domain.usecase.LoginLegacyUseCase
import com.zaltafen.emailvalidation.domain.SendEmailValidationUseCase
import com.zaltafen.app.tagging.segment.FenleliaAnalyticsWrapper
import com.zaltafen.backendstub.BackendServer
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Deep links: the screen that receives them, and where UriToIntentConverter sends each kind of link. */
@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * Port 0 lets the system pick a free port. The property is set while the test instance is
     * constructed, before the lazy Koin graph below is first built.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * KoinLoader.init starts the graph on the plain test Application, and later lookups go through
     * the global context that stopAll stops.
     */
    private val koin by lazy { KoinLoader.init(app); GlobalContext.get() }
    private val countries by lazy { koin.get<CountryDataSource>() }

    @After
    fun stopAll() {
        // Stopping Koin frees the global context so the next test's KoinLoader.init can start a
        // new graph, and clearing the property keeps the stopped backend's URL from leaking.
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /** The stack a link opens, top screen first. */
    private fun open(uri: String): List<Intent> = runBlocking { koin.get<UriToIntentConverter>().getTaskStack(app, uri) }.intents.reversed()

    /**
     * Drops the package, so a component named com.example.view.NavigationActivity gives
     * NavigationActivity. The result is null when the intent has no component, as with browser or
     * share intents.
     */
    private fun Intent.screen() = component?.shortClassName?.substringAfterLast('.')

    /**
     * Gives 0 when the extra is absent, so a missing section fails the comparisons against
     * resource ids instead of throwing.
     */
    private fun Intent.section() = getIntExtra(NAVIGATION_SECTION_EXTRA, 0)

    /** As BaseApplication does once the country is known: the feature flags (Optimizely, started by the analytics) start. */
    private fun chooseSpain() {
        // Stores Spain, then starts the analytics wrapper's flag vendor with its analytics
        // instance, so that country-dependent flags are ready before links are converted.
        countries.storeCountrySelected(Spain)
        koin.get<FenleliaAnalyticsWrapper>().run { getOptimizelyVendor().onInit(fenleliaAnalytics) }
    }

    /**
     * Runs everything queued on the paused main looper, so posted dialog shows and activity starts
     * happen before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The consent notice comes before any link is followed, the first time. */
    private fun agreeToConsentNotice() {
        // The first idle lets the dialog appear. The ?. chain makes the click a no-op when no
        // dialog is showing, for example once consent was already given. The second idle runs
        // whatever the click posts.
        idle()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        idle()
    }

    @Test
    fun `a web link to the CV opens the CV section, choosing the country of the link's domain when none is chosen`() {
        koin.get<ConsentsManager>().init() // as BaseApplication does
        // No country is chosen beforehand, so the link's .it domain has to set Italy. The fragment
        // after # becomes the anchor extra.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zaltafen.it/candidate/cv/view/index.xhtml#experience"))
        val controller = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup()
        agreeToConsentNotice()

        assertEquals(Italy, countries.obtainCountrySelected())
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("NavigationActivity" to R.id.nav_cv, opened.screen() to opened.section())
        assertEquals("experience", opened.getStringExtra(EXTRA_ANCHOR))
        // The receiving activity finishes itself once it has started the target.
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun `an e-mail validation link validates the address at the backend and opens the CV with the result`() {
        koin.get<ConsentsManager>().init()
        // Logging in and sending a validation e-mail makes the stub backend hold a code for the
        // address, and the link carries that code as its query parameter.
        chooseSpain()
        runBlocking { koin.get<LoginLegacyUseCase>().login(LoginLegacyCredentials(EMAIL, PASSWORD)) }
        runBlocking { koin.get<SendEmailValidationUseCase>().sendEmail() }
        val link = "https://www.zaltafen.net/candidate/email-confirm.xhtml?codigo=${backend.validationCode(EMAIL)}"

        // Each call follows the link from scratch. The validation activity is built by hand from
        // the recorded intent, because Robolectric records started activities without launching
        // them. awaitMain waits for that activity to finish after its backend call, and the
        // activity it started next is returned.
        fun follow(): Intent {
            val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            agreeToConsentNotice()
            assertTrue(deepLink.isFinishing)
            val validation = Robolectric.buildActivity(DeepLinkToEmailValidationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            awaitMain { validation.isFinishing }
            return shadowOf(app).nextStartedActivity
        }
        val cv = follow()
        assertEquals(Triple("NavigationActivity", R.id.nav_cv, true), Triple(cv.screen(), cv.section(), cv.getBooleanExtra("extra_email_validated", false)))
        // The backend forgets a code once it is used, so the second follow sends a stale code. The
        // default true makes a missing extra fail as well.
        assertEquals(null, backend.validationCode(EMAIL))

        assertEquals("a used code", false, follow().getBooleanExtra("extra_email_validated", true))
    }

    @Test
    fun `account links open their screens, login over home, help in the browser at the country's help page`() {
        chooseSpain()
        // Stacks are top first, so login is expected above NavigationActivity, and single() also
        // asserts a one-screen stack.
        assertEquals(listOf("SettingsActivity"), open("ij://screen/settings").map { it.screen() })
        assertEquals(listOf("CreateAccountActivity"), open("ij://screen/signup").map { it.screen() })
        assertEquals(listOf("SignupValidationActivity"), open("ij://screen/validate").map { it.screen() })
        val login = listOf("LoginLegacyActivity", "NavigationActivity")
        assertEquals(login, open("ij://screen/login").map { it.screen() })
        assertEquals(login, open("https://www.zaltafen.net/candidate/candidate-login/candidate-login.xhtml").map { it.screen() })
        // Help leaves the app: its single intent carries the chosen country's help URL as data.
        val help = open("ij://screen/help").single()
        assertEquals(Spain.helpUrl, help.data.toString())
    }

    @Test
    fun `CV links open the CV at the section of their anchor, edit links open the editor over the CV`() {
        chooseSpain()
        // The app scheme and the web path must give the same one-screen stack: the CV section,
        // with the fragment as the anchor extra.
        for (uri in listOf("ij://screen/cv/view#languages", "https://www.zaltafen.net/candidate/cv/view/index.xhtml#languages")) {
            val cv = open(uri).single()
            assertEquals(Triple("NavigationActivity", R.id.nav_cv, "languages"), Triple(cv.screen(), cv.section(), cv.getStringExtra(EXTRA_ANCHOR)))
        }
        // it[0] is the editor on top and it[1] the navigation screen below it; deeper entries are
        // not checked.
        assertEquals("EditPersonalDataActivity" to "NavigationActivity", open("ij://screen/cv/personaldata/edit").let { it[0].screen() to it[1].screen() })
        assertEquals("EditEducationLegacyActivity" to "NavigationActivity", open("ij://screen/cv/education/add").let { it[0].screen() to it[1].screen() })
        assertEquals("EditLanguageActivity" to "NavigationActivity", open("ij://screen/cv/language/add").let { it[0].screen() to it[1].screen() })
        assertEquals("EditExperienceActivity" to "NavigationActivity", open("ij://screen/cv/experience/edit/last").let { it[0].screen() to it[1].screen() })
    }

    @Test
    fun `lists open their home section, a search its listing over the search form, unknown app links and the OneLink host open home, other sites open in the browser`() {
        chooseSpain()
        // Favourites and applications share the My offers section and differ only by
        // EXTRA_INITIAL_SECTION, 1 against 0. The default of -1 makes a missing extra fail.
        val favorites = open("ij://screen/favorites").single()
        val applications = open("https://www.zaltafen.net/candidate/applications/list.xhtml").single()
        assertEquals(listOf(R.id.nav_my_offers to 1, R.id.nav_my_offers to 0), listOf(favorites, applications).map { it.section() to it.getIntExtra("EXTRA_INITIAL_SECTION", -1) })
        // A search builds three screens, top first: the listing, then the form, then home.
        assertEquals(listOf("SearchListingActivity", "SearchFormActivity", "NavigationActivity"), open("ij://screen/search?keyword=java-developer").map { it.screen() })
        assertEquals(listOf("AlertsActivity", "NavigationActivity"), open("https://www.zaltafen.net/candidate/saved-searches/list.xhtml").map { it.screen() })
        // Each of these falls back to home on the search section. The uri is the assertion
        // message, so a failure names the link.
        for (uri in listOf("ij://screen/unknown", "https://zaltafen.onelink.me/abc", "android-app://com.zaltafen.app", "https://www.zaltafen.net/candidate/dashboard.xhtml")) {
            val home = open(uri).single()
            assertEquals(uri, "NavigationActivity" to R.id.nav_search, home.screen() to home.section())
        }
        // A link to a foreign host goes to the browser with its URL unchanged.
        val browser = open("https://example.org/page").single()
        assertEquals("https://example.org/page", browser.data.toString())
        // The share scheme becomes ACTION_SEND whose text is the decoded value parameter, with %20
        // turned into spaces.
        val share = open("ij://share?value=Mira%20esta%20oferta").single()
        assertEquals(Intent.ACTION_SEND to "Mira esta oferta", share.action to share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `a link that fails to convert falls back to choosing the country, a blank one is refused`() {
        chooseSpain()
        // A non-numeric id makes conversion fail, and the stack is then only the country picker. A
        // blank string throws IllegalArgumentException instead of returning a stack.
        assertEquals(listOf("SelectCountryActivity"), open("ij://screen/search?id=not-a-number").map { it.screen() })
        assertTrue(runCatching { open("  ") }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun `a link with an unreadable minimum salary or campaign tag still opens its screen`() {
        chooseSpain()
        // An empty salaryMin does not fail the conversion, so the usual three-screen search stack
        // is still built.
        assertEquals(listOf("SearchListingActivity", "SearchFormActivity", "NavigationActivity"),
            open("ij://screen/search?keyword=java-developer&salaryMin=&salaryPeriod=bruto-ano").map { it.screen() })
        // The incomplete percent escape in xtor still leaves the applications list opening on tab
        // 0.
        val applications = open("https://www.zaltafen.net/candidate/applications/list.xhtml?xtor=AD-50%").single()
        assertEquals(R.id.nav_my_offers to 0, applications.section() to applications.getIntExtra("EXTRA_INITIAL_SECTION", -1))
    }

    /**
     * EMAIL is both the login address and the key under which the backend keeps the validation
     * code.
     */
    private companion object {
        const val EMAIL = "laura.garcia@example.com"
        const val PASSWORD = "Empleo2024!"
    }
}

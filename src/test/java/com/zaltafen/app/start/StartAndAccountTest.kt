package com.zaltafen.app.start

import com.zaltafen.testing.awaitMain
import com.zaltafen.testing.endBackgroundWork
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import com.zaltafen.consents.ui.update.ConsentTypeNavigationParam
import com.zaltafen.consents.ui.update.UpdateConsentActivity
import com.zaltafen.settings.ui.SettingsNavigationDelegate
import org.koin.core.parameter.parametersOf
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.datasource.api.oauth.CountryListener
import com.zaltafen.app.baselegacy.koin.KoinLoader
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.app.baselegacy.view.activity.SplashscreenActivity
import com.zaltafen.app.choosecountry.view.activity.phone.SelectCountryActivity
import com.zaltafen.app.loginlegacy.view.LoginLegacyActivity
import com.zaltafen.app.tagging.segment.FenleliaAnalyticsWrapper
import com.zaltafen.backendstub.BackendServer
import com.zaltafen.base.country.Country
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.base.session.LogoutUseCase
import com.zaltafen.base.session.Session
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The start (splash, consent notice, choose country) and the account (login, logout) on the live Koin graph. */
@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class StartAndAccountTest {

    /**
     * Port 0 takes a free port. Its URL is set as a system property before Koin is first read, so
     * the graph points at this server.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Koin starts lazily on first use, after the backend property is set. stopKoin in the teardown
     * lets the next test start it again.
     */
    private val koin by lazy { KoinLoader.init(app); GlobalContext.get() }
    private val countries by lazy { koin.get<CountryDataSource>() }

    @After
    fun stopAll() {
        // Background work ends first, then Koin and the server stop.
        endBackgroundWork()
        stopKoin()
        backend.stop()
        // Cleared so the next test sets its own server's URL.
        System.clearProperty("app.backend.url")
    }

    /** What BaseApplication does at start: the consents, and the feature flags (Optimizely, started by the analytics) once a country is known. */
    private fun startLikeTheApplication(country: Country? = null) {
        koin.get<ConsentsManager>().init()
        // The listener is registered before any country is stored, the same order as at app start.
        koin.get<CountryListener>().onCountryReady { koin.get<FenleliaAnalyticsWrapper>().run { getOptimizelyVendor().onInit(fenleliaAnalytics) } }
        country?.let { countries.storeCountrySelected(it) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Activity.type(field: Int, text: String) = findViewById<TextInputLayout>(field).editText!!.setText(text)

    private fun Activity.tap(view: Int) = findViewById<View>(view).performClick()

    @Test
    fun `choosing a country stores it and opens home, and the next start skips the choose screen`() {
        startLikeTheApplication()
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The choose screen is built from the intent the splash started.
        val choose = Robolectric.buildActivity(SelectCountryActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        assertTrue(splash.isFinishing)

        choose.tap(R.id.countryCardItaly)
        choose.tap(R.id.countrySkip)
        // One second of looper time lets the delayed navigation after the skip run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Italy, countries.obtainCountrySelected())
        val home = shadowOf(choose).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, home.component!!.className)
        assertTrue(choose.isFinishing)
        // Home must stay open now that a country is stored.
        assertFalse(Robolectric.buildActivity(NavigationActivity::class.java, home).setup().get().isFinishing)

        // Only created: with a country stored, the choose screen opens home and finishes during
        // onCreate.
        val next = Robolectric.buildActivity(SelectCountryActivity::class.java).create().get()
        assertEquals(NavigationActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
        assertTrue(next.isFinishing)
    }

    @Test
    fun `an e-mail typed with spaces around it logs in, and logging out ends the session`() {
        startLikeTheApplication(Spain)
        val login = Robolectric.buildActivity(LoginLegacyActivity::class.java).setup().get()
        // The spaces around the e-mail must not stop the login.
        login.type(R.id.loginEmailField, " $EMAIL ")
        login.type(R.id.loginPasswordField, PASSWORD)
        login.tap(R.id.loginButton)
        // The login screen finishes only once the login succeeds.
        awaitMain { login.isFinishing }
        val session = koin.get<Session>()
        assertTrue(session.isLoggedIn())

        // Logging out resets the analytics, which start with the country (once per process: Segment allows one client per key).
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        koin.get<FenleliaAnalyticsWrapper>().initFor(Spain)
        runBlocking { koin.get<LogoutUseCase>().logout() }
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun `empty fields are marked required`() {
        startLikeTheApplication(Spain)
        val login = Robolectric.buildActivity(LoginLegacyActivity::class.java).setup().get()
        // Tapped with both fields empty. The errors show after the looper idles.
        login.tap(R.id.loginButton)
        idle()
        assertEquals(
            listOf(login.getString(R.string.signup_error_email_missing), login.getString(R.string.signup_error_password_missing)),
            listOf(R.id.loginEmailField, R.id.loginPasswordField).map { login.findViewById<TextInputLayout>(it).error.toString() }
        )
    }

    @Test
    fun `from settings the app relaunches on a cleared stack, help opens the country's page, only known consents open a screen`() {
        startLikeTheApplication(Spain)
        // Built but not yet set up, so the delegate binds to the activity before it is created, as
        // the screen binds it.
        val host = Robolectric.buildActivity(ComponentActivity::class.java)
        val settings = koin.get<SettingsNavigationDelegate> { parametersOf(host.get()) }
        val activity = host.setup().get()
        // nextStartedActivity takes each intent off the queue, so each call returns the intent of
        // the latest step only.
        fun started() = shadowOf(activity).nextStartedActivity

        settings.relaunchApplication()
        val home = started()
        assertEquals(NavigationActivity::class.java.name, home.component!!.className)
        // The relaunch must carry exactly these two flags, clearing the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)

        settings.navigateToHelp()
        // The help page is the stored country's own URL.
        assertEquals(Spain.helpUrl, started().data.toString())

        settings.navigateToConsent("unknown-consent")
        // An unknown consent name starts nothing.
        assertEquals(null, started())
        settings.navigateToConsent(ConsentTypeNavigationParam.PersonalizedAds.consentName)
        assertEquals(UpdateConsentActivity::class.java.name, started().component!!.className)
    }

    private companion object {
        const val EMAIL = "laura.garcia@example.com"
        const val PASSWORD = "Empleo2024!"
    }
}

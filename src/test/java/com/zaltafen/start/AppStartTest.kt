package com.zaltafen.start

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.app.tagging.segment.FenleliaAnalyticsWrapper
import com.zaltafen.testing.AppHost
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The README's start: the app from its manifest to the home screen, and logging in on the way, as a user does. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppHost() {

    @Test
    fun `the app starts from its manifest and reaches the home screen with offers from the server`() {
        val country = startToChooseCountry()

        val home = tapToNext(country, R.id.countrySkip)
        val texts = waitForTexts(home) { texts -> texts.any { it.contains("Programador") || it.contains("Desarrollador") } }
        report("home", home.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("Programador") || it.contains("Desarrollador") })
        // An offer row reads as a card: the title level with the logo, the company below the title.
        val row = home.findViewById<View>(R.id.offerItem); fun top(id: Int) = IntArray(2).also { row.findViewById<View>(id).getLocationOnScreen(it) }[1]
        // Compares on-screen top edges in pixels.
        assertTrue(top(R.id.offerItemTitle) == top(R.id.offerItemLogo) && top(R.id.offerItemCompany) > top(R.id.offerItemTitle))

        // Segment's project settings enable the Braze destination: the News badge's content-card calls get its SDK.
        val braze = MainScope().async { GlobalContext.get().get<FenleliaAnalyticsWrapper>().brazeVendor.getBrazeInstance() }
        // The wait ends as soon as the Braze instance is obtained, ten seconds at most.
        waitForTexts(home) { braze.isCompleted }
        assertTrue(braze.isCompleted)

        // Launched again, the app goes straight home: the choose screen, a country being stored, finishes in onCreate.
        val choose = start(shadowOf(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)).nextStartedActivity)
        assertTrue(choose.isFinishing)
        assertTrue(start(shadowOf(choose).nextStartedActivity) is NavigationActivity)
    }

    @Test
    fun `logging in keeps the screen open on a wrong password, and closes it to a home that greets the candidate`() {
        // The device's clock reads mid-morning (its time zone set so), when home greets the candidate by name.
        val zone = TimeZone.getDefault()
        // Offset that makes the local hour 11: at 15:00 UTC, floorMod(11 - 15 + 12, 24) - 12 = -4,
        // and UTC-4 reads 11:00. The result always lies in -12..+11.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(11 - ZonedDateTime.now(ZoneOffset.UTC).hour + 12, 24) - 12)))
        // Restored even if the login fails, so later tests see the JVM's own zone.
        try { logInFromTheStart() } finally { TimeZone.setDefault(zone) }
    }

    private fun logInFromTheStart() {
        val country = startToChooseCountry()
        val login = tapToNext(country, R.id.countryLogin, forResult = true)

        login.logIn("laura.garcia@example.com", "not-her-password")
        val message = login.getString(R.string.login_wrong_credentials_message)
        assertTrue(waitForTexts(login) { message in it }.toString(), message in texts(login.window.decorView))
        // A wrong password keeps the login screen open.
        assertFalse(login.isFinishing)

        login.logIn("laura.garcia@example.com", "Empleo2024!")
        waitForTexts(login) { login.isFinishing }
        report("logged in", login.window.decorView)
        assertTrue(login.isFinishing)
        // Login was started for a result by the country screen; handing it back makes that screen
        // start home.
        returnResult(country, login)
        val home = start(shadowOf(country).nextStartedActivity)
        val greeted = { texts: List<String> -> "Buenos días, Laura" in texts && texts.any { it.endsWith("ofertas recomendadas") } }
        val texts = waitForTexts(home, greeted)
        report("home", home.window.decorView)
        assertTrue(texts.toString(), greeted(texts))
    }

    private fun Activity.logIn(email: String, password: String) {
        findViewById<TextInputLayout>(R.id.loginEmailField).editText!!.setText(email)
        findViewById<TextInputLayout>(R.id.loginPasswordField).editText!!.setText(password)
        findViewById<View>(R.id.loginButton).performClick()
        // Only 100 ms of looper time; the waits that follow cover the rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

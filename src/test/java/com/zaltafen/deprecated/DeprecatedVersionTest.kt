package com.zaltafen.deprecated

import android.net.Uri
import android.widget.Button
import com.zaltafen.app.R
import com.zaltafen.deprecated.ui.DeprecatedAppVersionActivity
import com.zaltafen.testing.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The version gate, from the start: when the API answers home's requests as for a deprecated version (410, code "10"), home opens the deprecated-version screen. */
@RunWith(RobolectricTestRunner::class)
class DeprecatedVersionTest : AppHost() {

    /**
     * A system property lives for the whole JVM; clearing it keeps later tests on the backend's
     * normal minimum.
     */
    @After
    fun clearSetting() {
        System.clearProperty("backend.minAppVersion")
    }

    @Test
    fun `a version below the backend's minimum makes home open the deprecated-version screen, whose button opens the store`() {
        val country = startToChooseCountry()
        // A minimum above the versionCode makes the backend answer home's requests with the
        // deprecated-version response.
        System.setProperty("backend.minAppVersion", "2") // the app's versionCode is 1
        val home = tapToNext(country, R.id.countrySkip)
        // Home opens the screen only once those responses arrive, so the test waits until some
        // activity is started.
        waitForTexts(home) { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DeprecatedAppVersionActivity::class.java.name, opened.component!!.className)

        val screen = start(opened)
        val store = screen.findViewById<Button>(R.id.playStoreButton)
        assertEquals(screen.getString(R.string.deprecated_app_store_button), store.text.toString())
        store.performClick()
        // The store link is built from the running app's package name.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"), shadowOf(screen).nextStartedActivity.data)
    }
}

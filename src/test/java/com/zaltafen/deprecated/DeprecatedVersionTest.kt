package com.zaltafen.deprecated

import android.content.Intent
import android.net.Uri
import android.widget.Button
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.deprecated.ui.DeprecatedAppVersionActivity
import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.testing.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The version gate: when the API answers home's requests as for a deprecated version (410, code "10"), home opens the deprecated-version screen. */
@RunWith(RobolectricTestRunner::class)
class DeprecatedVersionTest : LiveGraphTest() {

    @After
    fun clearSetting() {
        System.clearProperty("backend.minAppVersion")
    }

    @Test
    fun `a version below the backend's minimum makes home open the deprecated-version screen, whose button opens the store`() {
        koin
        System.setProperty("backend.minAppVersion", "2") // the app's versionCode is 1
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        var opened: Intent? = null
        awaitMain { shadowOf(home).nextStartedActivity?.also { opened = it } != null }
        assertEquals(DeprecatedAppVersionActivity::class.java.name, opened!!.component!!.className)

        val screen = Robolectric.buildActivity(DeprecatedAppVersionActivity::class.java, opened).setup().get()
        val store = screen.findViewById<Button>(R.id.playStoreButton)
        assertEquals(screen.getString(R.string.deprecated_app_store_button), store.text.toString())
        store.performClick()
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"), shadowOf(screen).nextStartedActivity.data)
    }
}

package com.zaltafen.userfeedback

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zaltafen.base.country.Spain
import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.userfeedback.ui.R
import com.zaltafen.userfeedback.ui.UserFeedbackBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feedback sheet of "my CV": report a problem by e-mail to the country's help address, or rate the app. */
@RunWith(RobolectricTestRunner::class)
class UserFeedbackTest : LiveGraphTest() {

    private fun sheetOn(activity: FragmentActivity) =
        UserFeedbackBottomSheet.show(activity.supportFragmentManager).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun `a reported problem is mailed to the help address with the app and phone details, and rating opens the store`() {
        // Reading koin builds the graph before the sheet asks it for anything.
        koin
        // The theme is set before setup() creates the views, since Material components need a
        // MaterialComponents theme.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()

        sheetOn(activity).requireView().findViewById<android.view.View>(R.id.report).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The started intent carries the mail intent in EXTRA_INTENT.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertEquals(listOf(Spain.helpEmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App version:        1.0"))
        assertNull("the sheet closes", activity.supportFragmentManager.findFragmentByTag("UserFeedbackBottomSheet"))

        sheetOn(activity).requireView().findViewById<android.view.View>(R.id.rate).performClick()
        // The store link is started directly, so no looper run is needed before reading it.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), shadowOf(activity).nextStartedActivity.data)
    }
}

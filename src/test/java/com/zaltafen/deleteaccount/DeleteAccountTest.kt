package com.zaltafen.deleteaccount

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.app.baselegacy.view.widget.SettingView
import com.zaltafen.app.settings.view.activity.phone.SettingsLegacyActivity
import com.zaltafen.app.tagging.segment.FenleliaAnalyticsWrapper
import com.zaltafen.base.country.Spain
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.deleteaccount.ui.DeleteAccountActivity
import com.zaltafen.deleteaccount.ui.DeleteAccountFeedbackActivity
import com.zaltafen.login.domain.LoginFailure
import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.testing.awaitMain
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** Delete account from settings: information, reasons, then the password that deletes the account at the backend. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : LiveGraphTest() {

    /** The app's tracking log (TimberTracker), read as logcat would show it. */
    private val tracked = mutableListOf<String>().also { lines ->
        Timber.plant(object : Timber.Tree() {
            // Only lines tagged "TRACKING" are kept, so other logging in the app cannot match the
            // tracking assertions.
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (tag == "TRACKING") lines += message }
        })
    }

    /**
     * Timber's forest is global and each test instance plants a new tree, so without uprooting,
     * earlier trees would keep collecting lines from later tests.
     */
    @After
    fun uproot() = Timber.uprootAll()

    /**
     * A click only schedules work on the main looper; advancing 100 ms of its clock lets posted
     * and short-delayed steps run before the next view lookup.
     */
    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun `the account is deleted in three steps, a wrong password keeps it, and the app is logged out`() {
        login()
        koin.get<FenleliaAnalyticsWrapper>().initFor(Spain) // as the Application does once the country is known; the logout resets them
        val settings = Robolectric.buildActivity(SettingsLegacyActivity::class.java).setup().get()
        settings.findViewById<SettingView>(R.id.settingsUnregister).findViewById<View>(R.id.settingViewRoot).performClick()
        val toDelete = shadowOf(settings).nextStartedActivityForResult.intent
        // Settings started the flow for a result; clearing its queue leaves home as the only
        // activity read from it later.
        shadowOf(settings).clearNextStartedActivities()
        val flow = Robolectric.buildActivity(DeleteAccountActivity::class.java, toDelete).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(flow.getString(R.string.delete_account_info_what_happens), flow.findViewById<TextView>(R.id.deleteAccountInfoWhatHappensText).text.toString())
        flow.tap(R.id.deleteAccountInfoContinue)

        // The reasons come from the backend's dictionary, the undecided one (id 1) last; continue needs one ticked.
        val reasons = flow.findViewById<RecyclerView>(R.id.deleteAccountReasons)
        // The reasons list fills from the backend asynchronously, so the rows are read only once
        // all four are bound.
        awaitMain { reasons.childCount == 4 }
        val boxes = (0 until 4).map { reasons.getChildAt(it).findViewById<CheckBox>(R.id.deleteAccountReason) }
        assertEquals("He encontrado trabajo", boxes.last().text.toString())
        val next = flow.findViewById<View>(R.id.deleteAccountReasonsContinue)
        assertFalse(next.isEnabled)
        // Ticking and unticking the same reason leaves nothing selected, so continue has to turn
        // disabled again.
        boxes[0].performClick()
        boxes[0].performClick()
        assertFalse(next.isEnabled)
        boxes[1].performClick()
        assertTrue(next.isEnabled)
        flow.tap(R.id.deleteAccountReasonsContinue)

        val password = flow.findViewById<TextInputLayout>(R.id.deleteAccountConfirmationPasswordField)
        password.editText!!.setText("not-the-password")
        flow.tap(R.id.deleteAccountConfirmationContinue)
        awaitMain { password.error == flow.getString(R.string.delete_account_error_wrong_password) }
        assertTrue(tracked.any { "form_name=account_delete_form" in it && "form_error=wrong_password" in it })
        assertTrue(koin.get<Session>().isLoggedIn())

        password.editText!!.setText("Empleo2024!")
        flow.tap(R.id.deleteAccountConfirmationContinue)
        awaitMain { flow.isFinishing }
        assertFalse(koin.get<Session>().isLoggedIn())
        assertTrue(tracked.any { it.startsWith("event: Account Deleted") })
        // After deletion the same credentials fail as wrong, which shows the account is gone at
        // the backend and not just logged out.
        assertEquals("the account is gone", Either.Left(LoginFailure.WRONG_CREDENTIALS), login())

        // The feedback screen hands its result on to settings (FLAG_ACTIVITY_FORWARD_RESULT), which then opens home anew.
        val toFeedback = shadowOf(flow).nextStartedActivity
        assertEquals(DeleteAccountFeedbackActivity::class.java.name, toFeedback.component!!.className)
        val feedback = Robolectric.buildActivity(DeleteAccountFeedbackActivity::class.java, toFeedback).setup().get()
        feedback.tap(R.id.deleteAccountFeedbackButton)
        assertTrue(feedback.isFinishing)
        // The feedback screen's result is delivered to settings as the answer to the request that
        // opened the flow, as the forwarded result would reach it.
        shadowOf(settings).receiveResult(toDelete, shadowOf(feedback).resultCode, shadowOf(feedback).resultIntent)
        val home = shadowOf(settings).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, home.component!!.className)
        // Home starts in a fresh task with the old one cleared, so no logged-in screen stays
        // behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }
}

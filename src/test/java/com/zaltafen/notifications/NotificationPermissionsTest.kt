package com.zaltafen.notifications

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.DialogInterface
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zaltafen.notifications.ui.AppSettingsNotificationActivityContract
import com.zaltafen.notifications.ui.permissions.NotificationPermissionsWrapper
import com.zaltafen.testing.LiveGraphTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Android 13 notification permission as the live graph asks for it, and the app's notification settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionsTest : LiveGraphTest() {

    /**
     * Counts calls of the callback given to the wrapper, across every screen of a test.
     */
    private var answered = 0

    /** Asks from a new screen (the request registers for a result, so it runs in onCreate) and shows it. */
    private fun screen(rationale: Boolean, request: (FragmentActivity) -> Unit): FragmentActivity {
        // Set before the request, since the wrapper decides on it while the screen is created.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, rationale)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Set before create(); the AlertDialog shown for the rationale needs an AppCompat-based
        // theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.create()
        request(controller.get())
        // Idling the main looper runs posted work, so a dialog or system request already exists
        // when the caller checks.
        return controller.start().resume().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun FragmentActivity.systemRequest() = shadowOf(this).lastRequestedPermission

    @Test
    fun `the direct request asks the system at once, and explains first only the first time a rationale is due`() {
        val wrapper = koin.get<NotificationPermissionsWrapper>()
        fun ask(rationale: Boolean) = screen(rationale) { wrapper.requestNotificationPermission(it) { answered++ } }

        val first = ask(rationale = false)
        val request = first.systemRequest()!!
        // The granted result is fed back by hand, and the callback should then run exactly once.
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, answered)

        val explained = ask(rationale = true)
        // When a rationale is due, nothing goes to the system until the dialog's positive button
        // is pressed.
        assertNull(explained.systemRequest())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(POST_NOTIFICATIONS), explained.systemRequest()!!.requestedPermissions.toList())

        // Clears the last dialog so the check below can only see a dialog shown by the third
        // screen.
        ShadowDialog.reset()
        val again = ask(rationale = true)
        // The wrapper is the same instance, and a rationale already shown is not shown again: no
        // dialog and no system request.
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(again.systemRequest())
    }

    @Test
    fun `the notification settings opened are this app's`() {
        val intent = koin.get<AppSettingsNotificationActivityContract>().createIntent(app, Unit)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(app.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}

package com.zaltafen.notifications

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.DialogInterface
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenlelia.android.abtesting.OneShotFeatureRunner
import com.fenlelia.android.abtesting.SharedPreferenceOneShotFeatureRunner
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.time.Clock
import com.zaltafen.notifications.domain.events.PushRequestNativeRejected
import com.zaltafen.notifications.domain.events.PushRequestPreAccepted
import com.zaltafen.notifications.domain.events.PushRequestPreRejected
import com.zaltafen.notifications.ui.AppSettingsNotificationActivityContract
import com.zaltafen.notifications.ui.NotificationsRequestDialogFragment
import com.zaltafen.notifications.ui.RationaleNotificationsRequestDialogFragment
import com.zaltafen.notifications.ui.di.NotificationsUiModule
import com.zaltafen.notifications.ui.permissions.NotificationPermissionsWrapper
import com.zaltafen.notifications.ui.permissions.NotificationRequest
import com.zaltafen.notifications.ui.permissions.UserGuidedNotificationsRequest
import com.zaltafen.testing.AppKoinTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Android 13 notification permission: the guided request (own dialogs first) and the direct one. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionsTest : AppKoinTest() {

    private val prefs = app.getSharedPreferences("notifications", 0)
    private var answered = 0

    private fun guided() = UserGuidedNotificationsRequest(prefs, koin().get<EventTracker>(), Clock())

    /** Asks from a new screen (the request registers for a result, so it runs in onCreate) and shows it. */
    private fun screen(rationale: Boolean = false, request: (FragmentActivity) -> Unit): FragmentActivity {
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, rationale)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.create()
        request(controller.get())
        return controller.start().resume().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun NotificationRequest.askFrom(rationale: Boolean = false) = screen(rationale) { request(it) { answered++ } }

    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T? =
        supportFragmentManager.findFragmentByTag(T::class.simpleName) as T?

    private fun FragmentActivity.systemRequest() = shadowOf(this).lastRequestedPermission

    private fun FragmentActivity.answerSystem(granted: Boolean) {
        val request = systemRequest()!!
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(if (granted) PERMISSION_GRANTED else PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun acceptedHoursAgo(hours: Long) =
        prefs.edit().putLong("AcceptedRegularTime", System.currentTimeMillis() - hours * 3_600_000).commit()

    @Test
    fun `the guided request shows its dialog, then asks the system, and tracks a refusal there`() {
        val screen = guided().askFrom()

        screen.dialog<NotificationsRequestDialogFragment>()!!.listener!!.onActivate()
        assertEquals(listOf(POST_NOTIFICATIONS), screen.systemRequest()!!.requestedPermissions.toList())
        screen.answerSystem(granted = false)

        assertEquals(1, answered)
        assertEquals(listOf(PushRequestPreAccepted::class, PushRequestNativeRejected::class), tracked.map { it::class })
    }

    @Test
    fun `after acceptance the rationale waits 24 hours and is shown once`() {
        val request = guided()
        request.askFrom().dialog<NotificationsRequestDialogFragment>()!!.listener!!.onActivate()

        acceptedHoursAgo(23)
        val early = request.askFrom(rationale = true)
        assertNull(early.dialog<RationaleNotificationsRequestDialogFragment>())
        assertNull(early.systemRequest())

        acceptedHoursAgo(24)
        val due = request.askFrom(rationale = true)
        due.dialog<RationaleNotificationsRequestDialogFragment>()!!.listener!!.onActivate()
        assertEquals(listOf(POST_NOTIFICATIONS), due.systemRequest()!!.requestedPermissions.toList())

        acceptedHoursAgo(48)
        assertNull(request.askFrom(rationale = true).dialog<RationaleNotificationsRequestDialogFragment>())
    }

    @Test
    fun `refusing the guided dialog stops every later request`() {
        val request = guided()
        val first = request.askFrom()
        first.dialog<NotificationsRequestDialogFragment>()!!.listener!!.onDoNotActivate()
        assertNull(first.systemRequest())

        acceptedHoursAgo(48)
        for (rationale in listOf(false, true)) {
            val later = request.askFrom(rationale)
            assertNull(later.dialog<NotificationsRequestDialogFragment>())
            assertNull(later.dialog<RationaleNotificationsRequestDialogFragment>())
            assertNull(later.systemRequest())
        }
        assertEquals(listOf(PushRequestPreRejected::class), tracked.map { it::class })
        assertEquals(0, answered)
    }

    @Test
    fun `the direct request asks the system at once, and explains first only the first time a rationale is due`() {
        val koin = koin(NotificationsUiModule(), module { factory<OneShotFeatureRunner> { SharedPreferenceOneShotFeatureRunner(prefs) } })
        val wrapper = koin.get<NotificationPermissionsWrapper>()
        fun ask(rationale: Boolean) = screen(rationale) { wrapper.requestNotificationPermission(it) { answered++ } }

        ask(rationale = false).answerSystem(granted = true)
        assertEquals(1, answered)

        val explained = ask(rationale = true)
        assertNull(explained.systemRequest())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(POST_NOTIFICATIONS), explained.systemRequest()!!.requestedPermissions.toList())

        ShadowDialog.reset()
        val again = ask(rationale = true)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(again.systemRequest())
    }

    @Test
    fun `the notification settings opened are this app's`() {
        val intent = AppSettingsNotificationActivityContract().createIntent(app, Unit)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(app.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}

/*
 * Runs a two-step notifications permission flow: an in-app dialog comes first, and the system
 * prompt follows only if the user agrees. The user's answer is stored in SharedPreferences under
 * one state key, along with the time of the first acceptance. requestNotificationPermission reads
 * that state to decide whether to stop, show the first dialog, or show the rationale dialog. The
 * rationale dialog appears only once the system asks for a rationale and 24 hours have passed
 * since the first acceptance. Each dialog listener saves the new state and tracks an event, and
 * accepting launches the system request through a launcher registered just before the dialog is
 * shown.
 */
package com.zaltafen.notifications.ui.permissions

import android.content.SharedPreferences
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.time.Clock
import com.zaltafen.notifications.domain.events.PushRequestNativeRejected
import com.zaltafen.notifications.domain.events.PushRequestPreAccepted
import com.zaltafen.notifications.domain.events.PushRequestPreRejected
import com.zaltafen.notifications.ui.NotificationsRequestDialogFragment
import com.zaltafen.notifications.ui.RationaleNotificationsRequestDialogFragment
import java.time.Duration
import java.time.Instant

/**
 * The saved state is one of three strings, or absent when the user has never answered either
 * dialog.
 */
class UserGuidedNotificationsRequest(
    private val sharedPreferences: SharedPreferences,
    private val eventTracker: EventTracker,
    private val clock: Clock
) : NotificationRequest() {

    /**
     * The guards run in order, and any early return leaves onPermissionRequested uncalled; the
     * callback fires only after the system prompt returns. Example: the state is AcceptedRegular
     * but only 10 hours have passed, so neither branch below matches and nothing is shown.
     */
    override fun requestNotificationPermission(activity: ComponentActivity, onPermissionRequested: () -> Unit) {
        // Only continue when the notifications permission has to be requested.
        if (!isPermissionRequestNeeded(activity)) {
            return
        }

        // Activity must be a FragmentActivity to be able to show a Dialog.
        if (activity !is FragmentActivity) {
            return
        }

        // If the user has denied permanently, don't ask again,
        // and don't request Android permission.
        if (isDeniedPermanently()) {
            return
        }

        // If the user has already accepted the rationale dialog,
        // do not request Android permission again.
        if (isAcceptedRationale()) {
            return
        }

        when {
            // When the Android rationale is needed, show the CTA screen again.
            isAcceptedRegular() && isRationaleNeeded(activity) -> {
                // The launcher is registered before the dialog appears, so this must run before
                // the activity reaches STARTED, which AndroidX requires for
                // registerForActivityResult.
                val launcher =
                    activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                        if (!granted) {
                            eventTracker.track(PushRequestNativeRejected())
                        }
                        onPermissionRequested()
                    }
                // The system prompt is launched only from the dialog's activate path, never
                // directly.
                showRationaleDialog(activity) {
                    requestAndroidPermission(launcher)
                }
            }
            // No answer saved yet: show the guided Dialog.
            !isAcceptedRegular() -> {
                val launcher =
                    activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                        if (!granted) {
                            eventTracker.track(PushRequestNativeRejected())
                        }
                        onPermissionRequested()
                    }
                showRegularDialog(activity) {
                    requestAndroidPermission(launcher)
                }
            }
        }
    }

    /**
     * Stores the first acceptance time in epoch milliseconds, which is24hDelayReached later
     * measures from; apply writes it asynchronously.
     */
    private fun saveAcceptedDateTime() {
        with(sharedPreferences.edit()) {
            putLong(KEY_LAST_TIME, clock.nowMillis())
            apply()
        }
    }

    /**
     * Adds the 24-hour wait to the base check, so the rationale dialog never follows the first
     * dialog within a day.
     */
    override fun isRationaleNeeded(activity: ComponentActivity): Boolean =
        super.isRationaleNeeded(activity) && is24hDelayReached()

    private fun is24hDelayReached(): Boolean {
        // With no saved time, the default is now, which gives a zero duration and counts as not
        // reached.
        val savedDateTime = Instant.ofEpochMilli(sharedPreferences.getLong(KEY_LAST_TIME, clock.nowMillis()))
        val currentDateTime = clock.nowInstant()
        // toHours truncates, so a gap of 23h59m gives 23 and fails, while 24h00m passes.
        return Duration.between(savedDateTime, currentDateTime).toHours() >= DELAY_24H
    }

    private fun requestAndroidPermission(launcher: ActivityResultLauncher<String>) {
        launcher.launch(postNotificationsPermission)
    }

    /**
     * Accepting saves AcceptedRegular and the timestamp, dismisses the dialog, then runs onRequest
     * to open the system prompt.
     */
    private fun showRegularDialog(activity: FragmentActivity, onRequest: () -> Unit) {
        NotificationsRequestDialogFragment.newInstance().also {
            it.listener = (object : NotificationsRequestDialogFragment.Listener {
                override fun onActivate() {
                    // User activate notifications permission.
                    with(sharedPreferences.edit()) {
                        putString(KEY_STATE, "AcceptedRegular")
                        apply()
                    }
                    eventTracker.track(PushRequestPreAccepted())
                    saveAcceptedDateTime()
                    if (it.isVisible) {
                        it.dismiss()
                    }
                    onRequest()
                }

                override fun onDoNotActivate() {
                    // User deny notifications permission.
                    with(sharedPreferences.edit()) {
                        // A refusal here blocks every later request through the
                        // isDeniedPermanently guard, and the system prompt is never shown.
                        putString(KEY_STATE, "DeniedPermanently")
                        apply()
                    }
                    eventTracker.track(PushRequestPreRejected())
                    if (it.isVisible) {
                        it.dismiss()
                    }
                }
            })
        }.show(activity.supportFragmentManager, NotificationsRequestDialogFragment::class.simpleName)
    }

    /**
     * Unlike the regular dialog, accepting here saves no timestamp, and the AcceptedRationale
     * state ends all further requests.
     */
    private fun showRationaleDialog(activity: FragmentActivity, onRequest: () -> Unit) {
        RationaleNotificationsRequestDialogFragment.newInstance().also {
            it.listener = (object : RationaleNotificationsRequestDialogFragment.Listener {
                override fun onActivate() {
                    // User activate notifications permission.
                    with(sharedPreferences.edit()) {
                        putString(KEY_STATE, "AcceptedRationale")
                        apply()
                    }
                    eventTracker.track(PushRequestPreAccepted())
                    if (it.isVisible) {
                        it.dismiss()
                    }
                    onRequest()
                }

                override fun onDoNotActivate() {
                    // User deny notifications permission.
                    with(sharedPreferences.edit()) {
                        putString(KEY_STATE, "DeniedPermanently")
                        apply()
                    }
                    eventTracker.track(PushRequestPreRejected())
                    if (it.isVisible) {
                        it.dismiss()
                    }
                }
            })
        }.show(activity.supportFragmentManager, RationaleNotificationsRequestDialogFragment::class.simpleName)
    }

    /**
     * These checks match the exact strings the listeners write, so a missing or unknown value
     * matches none of them.
     */
    private fun isAcceptedRegular(): Boolean =
        sharedPreferences.getString(KEY_STATE, null) == "AcceptedRegular"

    private fun isAcceptedRationale(): Boolean =
        sharedPreferences.getString(KEY_STATE, null) == "AcceptedRationale"

    private fun isDeniedPermanently(): Boolean =
        sharedPreferences.getString(KEY_STATE, null) == "DeniedPermanently"

    companion object {
        private const val KEY_STATE = "NotificationsState"
        /**
         * Holds the epoch milliseconds written by saveAcceptedDateTime; DELAY_24H below is
         * compared against whole hours.
         */
        private const val KEY_LAST_TIME = "AcceptedRegularTime"
        private const val DELAY_24H = 24L
    }
}

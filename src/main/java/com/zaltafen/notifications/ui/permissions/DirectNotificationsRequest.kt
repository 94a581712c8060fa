/*
 * Requests the post-notifications permission from a ComponentActivity, and does nothing if the
 * platform is below API 33 or the permission is already granted. If the system says a rationale
 * should be shown, it shows a dialog whose positive button launches the request, but only while
 * the one-shot feature is enabled. Otherwise it launches the request straight away. The callback
 * runs once the system returns the result, whether the permission was granted or denied.
 */
package com.zaltafen.notifications.ui.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.notifications.ui.R
import com.zaltafen.notifications.ui.experiment.ShowNotificationPermissionsRationaleOneShot

class DirectNotificationsRequest(
    private val showNotificationPermissionsRationaleOneShot:
        ShowNotificationPermissionsRationaleOneShot
) : NotificationRequest() {

    override fun requestNotificationPermission(
        activity: ComponentActivity,
        onPermissionRequested: () -> Unit
    ) {

        if (isPermissionRequestNeeded(activity)) {
            // Registration must happen before the activity reaches STARTED, or AndroidX throws, so
            // this must be called early in the activity's lifecycle; each call registers a new
            // launcher.
            val requestPermissionLauncher =
                activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                    onPermissionRequested()
                }

            val launcher = {
                requestPermissionLauncher.launch(postNotificationsPermission)
            }

            // check rationale needed
            if (isRationaleNeeded(activity)) {
                // show messagge in Dialog, only once
                if (showNotificationPermissionsRationaleOneShot.isEnabled) {
                    showNotificationPermissionRationale(activity, launcher)
                    // The one-shot is disabled as soon as the dialog is shown, whichever button
                    // the user later picks.
                    showNotificationPermissionsRationaleOneShot.markAsDisabled()
                }
            } else {
                launcher.invoke()
            }
        }
    }

    private fun showNotificationPermissionRationale(
        activity: ComponentActivity,
        onAccepted: () -> Unit
    ) {
        val dialog = DialogFactory.create(activity)
            .apply {
                setTitle(R.string.notification_permission_rationale_title)
                setMessage(R.string.notification_permission_rationale_message)
                setPositiveButton(R.string.notification_permission_rationale_postive) { dialog, _ ->
                    onAccepted()
                    dialog.dismiss()
                }
                // Declining only closes the dialog, so no request is made and the callback does
                // not run.
                setNegativeButton(R.string.notification_permission_rationale_negative) { dialog, _ ->
                    dialog.dismiss()
                }
            }
        dialog.show()
    }
}

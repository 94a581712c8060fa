/*
 * Opens the app's notification settings screen through an activity result contract registered on
 * the given activity, and ignores any result that comes back.
 */
package com.zaltafen.settings.ui.notifications

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

import com.zaltafen.notifications.ui.AppSettingsNotificationActivityContract
import com.zaltafen.notifications.ui.NotificationPermissionNavigationDelegate

class NotificationPermissionNavigationDelegateSettingsImpl(
    activity: ComponentActivity,
    appSettingsNotificationActivityContract: AppSettingsNotificationActivityContract,
) : NotificationPermissionNavigationDelegate {

    /**
     * Registration runs during construction because the Activity Result API requires registering
     * before the activity is started, so this delegate must be created early.
     */
    private val appNotificationsLauncher: ActivityResultLauncher<Unit> =
        activity.registerForActivityResult(appSettingsNotificationActivityContract) {
            // We don't care about the result here
        }

    override fun navigateToAppNotifications() {
        appNotificationsLauncher.launch(Unit)
    }
}

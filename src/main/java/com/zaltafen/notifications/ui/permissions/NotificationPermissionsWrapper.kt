/*
 * Forwards a request from a FragmentActivity, which is a ComponentActivity, to
 * DirectNotificationsRequest through its public request entry point.
 */
package com.zaltafen.notifications.ui.permissions

import androidx.fragment.app.FragmentActivity

class NotificationPermissionsWrapper(
    private val directNotificationsRequest: DirectNotificationsRequest
) {

    fun requestNotificationPermission(activity: FragmentActivity, onPermissionRequested: () -> Unit) {
        directNotificationsRequest.request(activity, onPermissionRequested)
    }
}

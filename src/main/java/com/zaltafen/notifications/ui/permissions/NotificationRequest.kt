/*
 * Base class for notification-permission requests. The public request method delegates to the
 * subclass's requestNotificationPermission, while shared helpers decide whether asking for
 * POST_NOTIFICATIONS is needed and whether a rationale applies.
 */
package com.zaltafen.notifications.ui.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.core.content.ContextCompat

abstract class NotificationRequest {

    internal val postNotificationsPermission = Manifest.permission.POST_NOTIFICATIONS

    fun request(activity: ComponentActivity, onPermissionRequested: () -> Unit) {
        requestNotificationPermission(activity, onPermissionRequested)
    }

    /**
     * True only on API 33 or later when the permission is not yet granted, and the annotation lets
     * lint treat a true result as an SDK check.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    internal fun isPermissionRequestNeeded(activity: ComponentActivity) =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
            activity,
            postNotificationsPermission
        ) != PackageManager.PERMISSION_GRANTED

    /**
     * Open so that subclasses can replace the system's rationale decision.
     */
    open fun isRationaleNeeded(activity: ComponentActivity) =
        activity.shouldShowRequestPermissionRationale(postNotificationsPermission)


    protected abstract fun requestNotificationPermission(
        activity: ComponentActivity,
        onPermissionRequested: () -> Unit
    )
}

/*
 * Reports whether the app may post notifications, picking the check by Android version: from API
 * 33 it reads the POST_NOTIFICATIONS runtime permission, and on older versions it asks
 * NotificationManagerCompat whether notifications are enabled. Each call reads the current state,
 * so the result follows later changes in system settings.
 */
package com.zaltafen.notifications.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zaltafen.notifications.domain.Notifications
import com.zaltafen.notifications.domain.NotificationsDataSource

class NotificationsDataSourceImpl(private val context: Context) : NotificationsDataSource {

    /**
     * Below API 33 this reports whether notifications are enabled for the app, since there is
     * no runtime permission to check.
     */
    override fun obtainStatus(): Notifications =
        if (isPermissionNeededByAndroidVersion()) {
            // Only PERMISSION_GRANTED maps to true, and PERMISSION_DENIED maps to false.
            Notifications(granted = getPermissionStatus() == PackageManager.PERMISSION_GRANTED)
        } else {
            Notifications(granted = NotificationManagerCompat.from(context).areNotificationsEnabled())
        }

    /**
     * TIRAMISU is API 33, the first version with a notification runtime permission.
     */
    private fun isPermissionNeededByAndroidVersion(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * The API 33 requirement is met because obtainStatus calls this only after the version check
     * succeeds.
     */
    @RequiresApi(33)
    private fun getPermissionStatus(): Int =
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
}

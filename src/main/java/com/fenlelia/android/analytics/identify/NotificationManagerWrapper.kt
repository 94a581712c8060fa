/*
 * Reports whether notifications are enabled for the app, using NotificationManagerCompat with the
 * given Context.
 */
package com.fenlelia.android.analytics.identify

import android.content.Context
import androidx.core.app.NotificationManagerCompat

internal class NotificationManagerWrapper(private val context: Context) {

    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}

// Stand-in for the Swrve SDK 4.x GCM push service (not served by any registry): no push arrives; subclasses shape the notification.
package com.swrve.sdk.gcm

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat

fun interface ISwrvePushNotificationListener {
    fun onPushNotification(msg: Bundle)
}

open class SwrveGcmIntentService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun createNotificationBuilder(msgText: String?, msg: Bundle?): NotificationCompat.Builder? =
        NotificationCompat.Builder(applicationContext, "").setContentText(msgText)
}

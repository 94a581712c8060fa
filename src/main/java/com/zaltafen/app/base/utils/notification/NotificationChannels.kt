/*
 * Declares the app's notification channels and registers them with the system in one call. Two
 * configs are public for code that posts notifications, and the offers config is private, so it is
 * registered here but not exposed. createAllChannels does nothing below API 26. Above that, it
 * builds every channel and hands each one to NotificationManager.
 */
package com.zaltafen.app.base.utils.notification

import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_LOW
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import net.zaltafen.mobile.android.R

object NotificationChannels {

  @JvmStatic val applicationsChannel = ChannelConfig(
      "applications_channel",
      R.string.notif_channel_applications_name,
      R.string.notif_channel_applications_description,
      IMPORTANCE_DEFAULT
  )

  @JvmStatic val engagementChannel = ChannelConfig(
      "engagement_channel",
      R.string.notif_channel_engagement_name,
      R.string.notif_channel_engagement_description,
      IMPORTANCE_LOW
  )

  /**
   * The offers channel is reachable only through createAllChannels.
   */
  private val offersChannel = ChannelConfig("offers_channel",
      R.string.notif_channel_offers_name,
      R.string.notif_channel_offers_description,
      IMPORTANCE_LOW
  )

  @JvmStatic
  fun createAllChannels(context: Context) {
    // Channels do not exist before API 26, so older devices return here and never touch
    // NotificationChannel.
    if (SDK_INT < VERSION_CODES.O) return

    val notificationManager = context.getSystemService(NotificationManager::class.java)
    val channels = listOf(applicationsChannel, engagementChannel, offersChannel)
        .map { it.buildChannel(context) }

    // Registering an id that already exists does not create a duplicate channel, so this can run
    // on every start.
    channels.forEach { notificationManager.createNotificationChannel(it) }
  }

}

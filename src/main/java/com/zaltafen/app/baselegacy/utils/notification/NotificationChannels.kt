/*
 * Registers the app's three notification channels with the system notification manager. Each
 * channel is described by a private ChannelConfig, and createAllChannels builds each one from the
 * context's strings and hands it to the manager in a fixed order. The applications channel uses
 * default importance, while the engagement and offers channels use low importance.
 */
package com.zaltafen.app.baselegacy.utils.notification

import android.app.NotificationManager
import android.content.Context
import com.zaltafen.app.R

object NotificationChannels {

    private val applicationsChannel = ChannelConfig(
        id = "applications_channel",
        nameRes = R.string.notif_channel_applications_name,
        descriptionRes = R.string.notif_channel_applications_description,
        importance = NotificationManager.IMPORTANCE_DEFAULT
    )

    private val engagementChannel = ChannelConfig(
        id = "engagement_channel",
        nameRes = R.string.notif_channel_engagement_name,
        descriptionRes = R.string.notif_channel_engagement_description,
        importance = NotificationManager.IMPORTANCE_LOW
    )

    private val offersChannel = ChannelConfig(
        id = "offers_channel",
        nameRes = R.string.notif_channel_offers_name,
        descriptionRes = R.string.notif_channel_offers_description,
        importance = NotificationManager.IMPORTANCE_LOW
    )

    @JvmStatic
    fun createAllChannels(context: Context) {

        val manager = context.getSystemService(NotificationManager::class.java)

        // The system keys channels by id, and re-registering an existing id keeps the user's
        // chosen importance.
        listOf(applicationsChannel, engagementChannel, offersChannel)
            .map     { it.buildChannel(context) }
            .forEach { manager.createNotificationChannel(it) }
    }
}

/*
 * Describes one notification channel by id, string resources and importance, and builds the
 * platform channel, resolving the strings through the given context.
 */
package com.zaltafen.app.baselegacy.utils.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import androidx.annotation.StringRes

internal data class ChannelConfig(
    private val id: String,
    @StringRes private val nameRes: Int,
    @StringRes private val descriptionRes: Int,
    private val importance: Int,
) {

    /**
     * Importance is passed as a plain Int, so the constant lint check is suppressed.
     */
    @SuppressLint("WrongConstant")
    fun buildChannel(context: Context): NotificationChannel =
        NotificationChannel(id, context.getString(nameRes), importance).apply {
            description = context.getString(descriptionRes)
        }
}

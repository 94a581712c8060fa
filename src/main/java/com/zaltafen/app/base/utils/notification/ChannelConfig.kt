/*
 * Describes one notification channel as a plain value: an id, string resource ids for the name and
 * description, and an importance level, which become a platform NotificationChannel when the
 * context is given.
 */
package com.zaltafen.app.base.utils.notification

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes

data class ChannelConfig(val id: String,
                         @StringRes val nameRes: Int,
                         @StringRes val descriptionRes: Int,
                         val importance: Int) {
  /**
   * NotificationChannel only exists from API 26, so callers must check the SDK level first. The
   * importance is a plain Int rather than the annotated constant type, which is why the lint check
   * is suppressed.
   */
  @TargetApi(Build.VERSION_CODES.O)
  @SuppressLint("WrongConstant")
  fun buildChannel(context: Context): NotificationChannel =
      NotificationChannel(id, context.getString(nameRes), importance).apply {
        // Both strings are resolved through the given context, so they follow that context's
        // locale when the channel is built.
        description = context.getString(descriptionRes)
      }
}

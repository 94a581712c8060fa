/*
 * Writes each configuration notification to Logcat under one tag, with one message per
 * notification kind.
 */
package com.fenlelia.android.saitama.infrastructure.notification.log

import android.util.Log
import com.fenlelia.android.saitama.domain.context.AdvertisingContext

internal class AdvertisingContextConfigurationLogger : AdvertisingContext.ConfigurationListener {

    companion object {
        private const val TAG = "Saitama-Notification"
    }

    override suspend fun onNotification(notification: AdvertisingContext.ConfigurationNotification) {
        // Requested is logged at debug level with no detail. Loaded and FailedToLoad report
        // elapsedTime in milliseconds. Failures go to error level with the throwable attached, so
        // its stack trace is printed too.
        when (notification) {
            is AdvertisingContext.ConfigurationNotification.Requested -> Log.d(
                TAG,
                "Advertising configuration requested"
            )
            is AdvertisingContext.ConfigurationNotification.Loaded -> Log.d(
                TAG,
                "Advertising configuration loaded in ${notification.elapsedTime}ms"
            )
            is AdvertisingContext.ConfigurationNotification.FailedToLoad -> Log.e(
                TAG,
                "Advertising configuration failed to load in ${notification.elapsedTime}ms",
                notification.error
            )
        }
    }
}

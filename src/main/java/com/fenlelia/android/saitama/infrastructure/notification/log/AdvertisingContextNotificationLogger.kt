/*
 * Writes advertising-context notifications to the Android log under the shared Saitama tag. It
 * covers configuration requests, loads and load failures, and the Google Mobile Ads library load,
 * with elapsed times shown in milliseconds.
 */
package com.fenlelia.android.saitama.infrastructure.notification.log

import android.util.Log
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.context.AdvertisingContext.ConfigurationNotification.FailedToLoad
import com.fenlelia.android.saitama.domain.context.AdvertisingContext.ConfigurationNotification.Loaded
import com.fenlelia.android.saitama.domain.context.AdvertisingContext.ConfigurationNotification.Requested
import com.fenlelia.android.saitama.domain.context.AdvertisingContext.LibraryNotification.GoogleMobileAdsLoaded

class AdvertisingContextNotificationLogger : AdvertisingContext.AdvertisingContextNotificationListener {
    override suspend fun onNotification(notification: AdvertisingContext.AdvertisingContextNotification) {
        // Failures are logged at error level with the attached throwable, so the stack trace
        // appears. All other cases are logged at debug level. A notification that matches none of
        // these four branches produces no output.
        when (notification) {
            is Requested -> Log.d(SaitamaNotificationLogger.TAG, "Advertising configuration requested")
            is Loaded -> Log.d(SaitamaNotificationLogger.TAG, "Advertising configuration loaded in ${notification.elapsedTime}ms")
            is FailedToLoad -> Log.e(SaitamaNotificationLogger.TAG, "Advertising configuration failed to load in ${notification.elapsedTime}ms", notification.error)
            is GoogleMobileAdsLoaded -> Log.d(SaitamaNotificationLogger.TAG, "Google Mobile Ads loaded in ${notification.elapsedTime}ms")
        }
    }
}

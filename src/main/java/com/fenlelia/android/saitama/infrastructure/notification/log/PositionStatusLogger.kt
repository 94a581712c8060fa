/*
 * Logs position status changes. A received ad is logged at debug level. An unavailable ad is split
 * by reason: no ad gives a debug line, and a failure gives an error line that carries the load
 * error.
 */
package com.fenlelia.android.saitama.infrastructure.notification.log

import android.util.Log
import com.fenlelia.android.saitama.domain.position.Position

class PositionStatusLogger : Position.StatusListener {
    override suspend fun onNotification(notification: Position.StatusNotification) {
        when (notification) {
            is Position.StatusNotification.AdNotAvailable -> adNotAvailable(notification)
            is Position.StatusNotification.AdReceived -> Log.d(SaitamaNotificationLogger.TAG, "Position [${notification.id.value}]: Ad available")
        }
    }

    private fun adNotAvailable(notification: Position.StatusNotification.AdNotAvailable) {
        // Binding the reason to a val lets the Failed branch smart-cast it and read its error.
        when (val reason = notification.reason) {
            is Position.StatusNotification.AdNotAvailable.Reason.NoAd -> {
                Log.d(SaitamaNotificationLogger.TAG, "Position [${notification.id.value}]: No Ad")
            }

            is Position.StatusNotification.AdNotAvailable.Reason.Failed -> {
                Log.e(SaitamaNotificationLogger.TAG, "Position [${notification.id.value}]: Failed to load Ad", reason.error)
            }
        }
    }
}

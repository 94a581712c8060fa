package com.fenlelia.android.saitama.infrastructure.notification.log

/**
 * Holds the one log tag shared by every notification logger here, so their logcat output can be
 * filtered together.
 */
object SaitamaNotificationLogger {
    const val TAG = "Saitama-Notification"
}

package com.zaltafen.app.baselegacy.utils

import android.util.Log
import timber.log.Timber

/**
 * Sends warnings and errors logged through Timber to Crashlytics: the message as a log line and
 * the throwable, when there is one, as a non-fatal exception.
 */
class CrashlyticsTimberTree(private val crashlyticsWrapper: CrashlyticsWrapper) : Timber.Tree() {

    /**
     * Verbose, debug and info lines never reach Crashlytics; WARN, ERROR and ASSERT do.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlyticsWrapper.log(message)
        // A warning without a throwable adds only a log line, no non-fatal report.
        if (t != null) crashlyticsWrapper.recordException(t)
    }
}

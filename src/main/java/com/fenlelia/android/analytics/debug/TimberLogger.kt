/*
 * Implements Logger by forwarding each verbose, debug and error call to Timber under the fixed tag
 * "FenleliaAnalytics", passing format arguments through unchanged.
 */
package com.fenlelia.android.analytics.debug

import timber.log.Timber

class TimberLogger : Logger {

    override fun v(message: String?, vararg args: Any) {
        Timber.tag("FenleliaAnalytics").v(message, *args)
    }

    override fun d(message: String?, vararg args: Any) {
        Timber.tag("FenleliaAnalytics").d(message, *args)
    }

    override fun e(message: String?, vararg args: Any) {
        Timber.tag("FenleliaAnalytics").e(message, *args)
    }
}

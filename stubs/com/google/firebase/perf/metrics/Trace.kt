// Stand-in for Firebase Performance Monitoring's Trace (firebase-perf is not served): records when it started and stopped.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace(val name: String) {
    var startTime: Long? = null
        private set
    var stopTime: Long? = null
        private set

    /** Like the SDK, a trace starts once and stops once, and only after it has started. */
    fun start() {
        if (startTime == null) startTime = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startTime != null && stopTime == null) stopTime = SystemClock.elapsedRealtime()
    }
}

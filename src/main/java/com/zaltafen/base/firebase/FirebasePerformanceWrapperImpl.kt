package com.zaltafen.base.firebase

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Wrapper around [FirebasePerformance] that catches exceptions thrown when creating traces,
 * so they don't crash the application.
 */
class FirebasePerformanceWrapperImpl : FirebasePerformanceWrapper {

    private val firebasePerformance by lazy { FirebasePerformance.getInstance() }

    /**
     * Any exception from trace creation becomes null, so callers must handle a missing trace.
     */
    override fun newTrace(name: String): Trace? = runCatching {
        firebasePerformance.newTrace(name)
    }.getOrNull()

    override suspend fun <T> traceSuspend(name: String, block: suspend () -> T): T {
        val trace = newTrace(name)

        // Start and stop are skipped when newTrace returned null; the finally stops the trace even
        // when block throws or is cancelled.
        trace?.start()

        return try {
            block()
        } finally {
            trace?.stop()
        }
    }
}

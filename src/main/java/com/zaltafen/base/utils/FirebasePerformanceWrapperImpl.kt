/*
 * Lazily obtains the performance instance and wraps a suspend block in a trace started before it
 * and stopped after it.
 */
package com.zaltafen.base.utils

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebasePerformanceWrapperImpl : FirebasePerformanceWrapper {

    private val firebasePerformance: FirebasePerformance by lazy {
        FirebasePerformance.getInstance()
    }

    /**
     * Any exception while creating the trace yields null, so tracing is skipped instead of failing
     * the caller.
     */
    override fun newTrace(name: String): Trace? = try {
        firebasePerformance.newTrace(name)
    } catch (cause: Throwable) {
        null
    }

    override suspend fun <T : Any> traceSuspend(name: String, block: suspend () -> T): T {
        val trace = newTrace(name)
        trace?.start()
        try {
            return block()
        } finally {
            trace?.stop()
        }
    }
}

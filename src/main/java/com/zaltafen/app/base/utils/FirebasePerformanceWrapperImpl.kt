/*
 * Wraps Firebase Performance traces around blocks of code and lets the blocks run even when no
 * trace can be made.
 */
package com.zaltafen.app.base.utils

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebasePerformanceWrapperImpl : FirebasePerformanceWrapper {
    private val firebasePerformance by lazy { FirebasePerformance.getInstance() }

    /**
     * The lazy `getInstance` call also runs inside `runCatching`, so a failure there or in
     * `newTrace` yields null instead of throwing.
     */
    override fun newTrace(name: String) = runCatching {
        firebasePerformance.newTrace(name)
    }.getOrNull()

    override fun <T> trace(traceName: String, block: () -> T) =
        newTrace(traceName)
            .let { trace ->
                trace?.start()
                // `stop` sits in `finally`, so the trace ends even when the block throws, and the
                // exception still reaches the caller.
                try {
                    block()
                } finally {
                    trace?.stop()
                }
            }

    /**
     * Works the same way as `trace`, but the block may suspend while the trace is running.
     */
    override suspend fun <T> traceSuspend(traceName: String, block: suspend () -> T) =
        newTrace(traceName)
            .let { trace ->
                trace?.start()
                try {
                    block()
                } finally {
                    trace?.stop()
                }
            }
}

/*
 * Defines how named performance traces are created and how a block is timed.
 */
package com.zaltafen.app.base.utils

import com.google.firebase.perf.metrics.Trace

interface FirebasePerformanceWrapper {
    fun newTrace(name: String): Trace?

    fun <T> trace(traceName: String, block: () -> T): T

    suspend fun <T> traceSuspend(traceName: String, block: suspend () -> T): T
}

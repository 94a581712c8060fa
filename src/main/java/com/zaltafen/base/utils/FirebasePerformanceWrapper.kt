/*
 * Contract for creating performance traces and timing suspend blocks; trace creation may yield
 * null.
 */
package com.zaltafen.base.utils

import com.google.firebase.perf.metrics.Trace

interface FirebasePerformanceWrapper {

    fun newTrace(name: String): Trace?

    suspend fun <T : Any> traceSuspend(name: String, block: suspend () -> T): T
}

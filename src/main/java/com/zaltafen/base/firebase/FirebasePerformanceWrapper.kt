/*
 * Contract for timing suspending work with performance traces, where newTrace may give null.
 */
package com.zaltafen.base.firebase

import com.google.firebase.perf.metrics.Trace

interface FirebasePerformanceWrapper {

    suspend fun <T> traceSuspend(name: String, block: suspend () -> T): T

    fun newTrace(name: String): Trace?
}

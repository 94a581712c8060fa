/*
 * Runs a block with a CacheStatsTrace under a named trace, and traceBlocking wraps the suspend
 * call in runBlocking for non-coroutine callers.
 */
package com.zaltafen.app.base.datasource

import kotlinx.coroutines.runBlocking

interface CacheStatsTracker {
    fun <T> traceBlocking(name: String, block: suspend CacheStatsTrace.() -> T): T {
        return runBlocking {
            trace(name, block)
        }
    }

    suspend fun <T> trace(name: String, block: suspend CacheStatsTrace.() -> T): T
}

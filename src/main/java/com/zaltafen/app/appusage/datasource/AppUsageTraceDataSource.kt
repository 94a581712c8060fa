/*
 * Abstraction for sending one app-usage trace, taking no arguments.
 */
package com.zaltafen.app.appusage.datasource

interface AppUsageTraceDataSource {
    suspend fun sendTrace()
}

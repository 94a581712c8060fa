/*
 * Implements the trace source with a single RestApi call.
 */
package com.zaltafen.app.appusage.datasource.api

import com.zaltafen.app.appusage.datasource.AppUsageTraceDataSource
import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class AppUsageTraceDataSourceApi(
    private val restApi: RestApi,
) : AppUsageTraceDataSource {

    override suspend fun sendTrace() {
        // Moves the request onto DispatchersProvider.io, so the caller's dispatcher isn't blocked
        // while it runs.
        withContext(DispatchersProvider.io) {
            restApi.sendMauTrace(mauTraceUrl = "")
        }
    }

}

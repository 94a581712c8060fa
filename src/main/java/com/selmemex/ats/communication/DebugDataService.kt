package com.selmemex.ats.communication

import com.selmemex.ats.model.DebugData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Service for performing sending debug data requests by provided URL. */
internal interface DebugDataService {
    /**
     * Performs POST request to the given [url].
     * @param debugData debug data to be send
     * @param url full URL the debug data is sent to
     */
    @POST
    suspend fun sendDebugData(
        @Body debugData: DebugData,
        @Url url: String
    )
}

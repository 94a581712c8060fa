package com.selmemex.ats.communication

import com.selmemex.ats.model.BloomFilterResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

private const val GET_ACTIVE_DEALS_ENDPOINT = "get-active-deals/{configurationId}"

/** Service for performing get-active-deals API requests. */
internal interface BloomFilterService {

    /**
     * Performs '$GET_ACTIVE_DEALS_ENDPOINT' request to the specified endpoint and
     * returns response containing the list of active deals.
     * @param accessKey SDK access key sent in the 'sdk-access-key' header
     * @param configurationId configuration ID inserted into the request path
     * @return response containing list of active deals
     */
    @GET(GET_ACTIVE_DEALS_ENDPOINT)
    suspend fun getActiveDeals(
        @Header("sdk-access-key") accessKey: String?,
        @Path(value = "configurationId") configurationId: String
    ): Response<List<BloomFilterResponse>>
}

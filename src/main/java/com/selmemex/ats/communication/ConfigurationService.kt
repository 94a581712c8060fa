package com.selmemex.ats.communication

import com.selmemex.ats.model.Configuration
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header

/**
 * This is a relative file name, so the HEAD check and the GET resolve to the same resource under
 * the base URL. That lets the headers from the HEAD describe what the GET would return.
 */
private const val ATS_CONFIGURATION = "ats_on_device_selmemex.json"

/** Service for performing configuration requests. */
internal interface ConfigurationService {

    /** Performs cancellable HEAD '$ATS_CONFIGURATION' request to the
     * specified endpoint and returns response.
     * @param sdkVersionCode SDK version sent in the 'lr-ats-sdk-version' header
     * @return response containing only the headers of the configuration
     */
    @HEAD(ATS_CONFIGURATION)
    suspend fun checkConfiguration(
        @Header("lr-ats-sdk-version")  sdkVersionCode: String?
    ): Response<Void>

    /** Performs cancellable '$ATS_CONFIGURATION' request to the
     * specified endpoint and returns response.
     * We also send in the request the version of the SDK we are using.
     * @param sdkVersionCode SDK version sent in the 'lr-ats-sdk-version' header
     * @return response containing configuration
     */
    @GET(ATS_CONFIGURATION)
    suspend fun retrieveConfiguration(
        @Header("lr-ats-sdk-version") sdkVersionCode: String?
    ): Response<Configuration>
}

/*
 * Retrofit interface that POSTs an advertised-page request and returns an unexecuted Call for the
 * display configuration.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface SaitamaApiClient {
    /**
     * Retrofit leaves out the consent header whenever tcString is null.
     */
    @POST("/saitama/v1/display/advertised-page")
    fun getAdvertisingConfiguration(
        @Header("X-Fenlelia-EUCONSENT-V2") tcString: String?,
        @Body request: DisplayAdvertisedPageRequestResource
    ): Call<DisplayAdvertisedPageResource>
}

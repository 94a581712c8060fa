/*
 * Retrofit interface for the consent interaction endpoint, with blocking calls that send one
 * consent and fetch consents by name.
 */
package com.zaltafen.consents.data.api

import com.zaltafen.consents.data.api.model.ConsentApiModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.Query

interface ConsentsRestApi {

    @POST("/2/consent/interaction")
    fun sendConsent(@Body consent: ConsentApiModel): Response

    @GET("/2/consent/interaction")
    fun obtainConsents(@Query("consentNames") consentNames: String): List<ConsentApiModel>
}

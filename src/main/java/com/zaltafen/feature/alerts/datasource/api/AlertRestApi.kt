/*
 * Declares the candidate search-alert endpoints (create with PUT, list with GET, delete by id).
 * Because each method returns a value directly, Retrofit 1 runs each call synchronously on the
 * calling thread.
 */
package com.zaltafen.feature.alerts.datasource.api

import com.zaltafen.feature.alerts.datasource.model.CreateAlertApiRequestModel
import com.zaltafen.feature.alerts.datasource.model.GetAlertsApiResponseModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.PUT
import retrofit.http.Path

interface AlertRestApi {

    @PUT("/1/candidate/search-alert")
    fun createSearchAlert(
        @Body request: CreateAlertApiRequestModel
    ): Response

    @GET("/1/candidate/search-alert")
    fun searchAlertList(): List<GetAlertsApiResponseModel>

    /**
     * The alertId argument fills the {alertId} path segment; the raw Response comes back without
     * any body conversion.
     */
    @DELETE("/1/candidate/search-alert/{alertId}")
    fun deleteAlert(
        @Path("alertId") alertId: Long
    ): Response
}

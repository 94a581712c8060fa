/*
 * Declares the synchronous Retrofit endpoints for a candidate's search alerts: list them, delete
 * one by id, validate a filter set, and create an alert from filters. Methods return their results
 * directly, so each call blocks the calling thread until the response arrives.
 */
package com.zaltafen.alerts.data.api

import com.zaltafen.alerts.data.model.AlertChecksApiModel
import com.zaltafen.alerts.data.model.AlertCreateResponseApiModel
import com.zaltafen.alerts.data.model.CreateAlertByParamsApiRequestModel
import com.zaltafen.alerts.data.model.GetAlertsApiResponseModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap

interface AlertRestApi {

    @GET("/1/candidate/search-alert")
    fun searchAlertList(): List<GetAlertsApiResponseModel>

    @DELETE("/1/candidate/search-alert/{alertId}")
    fun deleteAlert(@Path("alertId") alertId: Long): Response

    @GET("/1/offer-alerts/validate-by-filters")
    fun verifyByFilters(
        @Query("jobTitle", encodeValue = false) query: String,
        @QueryMap params: Map<String, String>,
        @Query("filterMode") filterMode: String
    ): AlertChecksApiModel

    @POST("/1/offer-alerts/create-by-filters")
    fun create(
        @Body body: CreateAlertByParamsApiRequestModel
    ): AlertCreateResponseApiModel
}

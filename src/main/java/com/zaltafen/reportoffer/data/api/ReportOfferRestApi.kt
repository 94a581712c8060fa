/*
 * Declares the Retrofit POST endpoints for reporting an offer. Both take the same body, and the
 * data source chooses between them by session login state.
 */
package com.zaltafen.reportoffer.data.api

import com.zaltafen.base.network.retrofit.ApiResult
import com.zaltafen.reportoffer.data.model.ReportOfferApiRequestModel

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.POST

interface ReportOfferRestApi {
    @POST("/1/candidate/offer-management/offer-report")
    suspend fun sendReportOffer(@Body reportOffer: ReportOfferApiRequestModel): ApiResult<Unit>

    @POST("/1/offer-management/offer-report")
    suspend fun sendNotLoggedReportOffer(@Body reportOffer: ReportOfferApiRequestModel): ApiResult<Unit>
}

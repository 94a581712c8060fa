/*
 * Declares the Retrofit endpoint that fetches a profile's review summary and returns the parsed
 * model directly.
 */
package com.zaltafen.company.data.api

import com.zaltafen.company.data.model.CompanyRatingApiModel

import retrofit.http.GET
import retrofit.http.Path

interface CompanyRestApi {
    @GET("/1/profile/{profileId}/review/summary")
    fun loadCompanyReviewSummary(@Path("profileId") companyId: String): CompanyRatingApiModel
}

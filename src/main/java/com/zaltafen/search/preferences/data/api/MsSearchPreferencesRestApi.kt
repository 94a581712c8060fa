/*
 * Declares suspend Retrofit 2 endpoints that read and save job search preferences, each returning
 * an ApiResult; SearchPreferencesDataModule creates it from the MicroserviceAuthenticated
 * Retrofit.
 */
package com.zaltafen.search.preferences.data.api

import com.zaltafen.base.network.retrofit.ApiResult
import com.zaltafen.search.preferences.data.model.SaveSearchPreferencesApiModel
import com.zaltafen.search.preferences.data.model.SearchPreferencesApiResponseModel
import com.zaltafen.search.preferences.domain.model.SearchPreferences
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface MsSearchPreferencesRestApi {

    /**
     * V2 reads and writes share this one path.
     */
    @GET("/offer-search/candidate/2/job-preferences")
    suspend fun getSearchPreferencesV2(): ApiResult<SearchPreferencesApiResponseModel>

    @POST("/offer-search/candidate/2/job-preferences")
    suspend fun saveSearchPreferencesV2(@Body searchPreferences: SearchPreferences): ApiResult<Unit>

    /**
     * V3 saves the API model, not the domain SearchPreferences, via PUT to another path.
     */
    @PUT("/1/candidate/offer-search/job-preferences")
    suspend fun saveSearchPreferencesV3(@Body searchPreferences: SaveSearchPreferencesApiModel): ApiResult<Unit>
}

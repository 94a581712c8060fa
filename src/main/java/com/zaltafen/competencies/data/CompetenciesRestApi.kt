/*
 * Declares the competencies service endpoints as suspend functions. Retrofit generates the
 * implementation from these annotations, and the DI module creates it from the authenticated
 * Retrofit instance.
 */
package com.zaltafen.competencies.data

import com.zaltafen.base.network.retrofit.ApiResult
import com.zaltafen.competencies.data.model.BringCompetenciesSurveyAccessPermissionRequest
import com.zaltafen.competencies.data.model.BringCompetenciesSurveyAccessPermissionResponse
import com.zaltafen.competencies.data.model.CompetenciesSurveyApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface CompetenciesRestApi {
    /**
     * Returns the body type directly, so unlike the two other calls its result is not wrapped in
     * ApiResult.
     */
    @GET("/1/competencies")
    suspend fun obtainCompetenciesSurvey(): CompetenciesSurveyApiResponse

    /**
     * The Unit payload means callers only learn whether the delete succeeded.
     */
    @DELETE("/1/competencies")
    suspend fun deleteCompetenciesSurvey(): ApiResult<Unit>

    @POST("/1/competencies/request/accept")
    suspend fun bringAccessPermission(
        @Body body: BringCompetenciesSurveyAccessPermissionRequest
    ): ApiResult<BringCompetenciesSurveyAccessPermissionResponse>
}

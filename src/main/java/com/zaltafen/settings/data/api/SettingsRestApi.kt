/*
 * Retrofit interface for reading and replacing candidate settings at one path, exchanging
 * CandidateSettingsApiModel bodies.
 */
package com.zaltafen.settings.data.api

import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.PUT

interface SettingsRestApi {

    @GET("/1/candidate/settings")
    fun obtainCandidateSettings(): CandidateSettingsApiModel

    /**
     * PUT sends the full model and returns the model in the response.
     */
    @PUT("/1/candidate/settings")
    fun updateCandidateSettings(@Body candidateSettings: CandidateSettingsApiModel): CandidateSettingsApiModel
}

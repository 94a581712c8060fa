/*
 * Retrofit endpoints that read and replace candidate settings; both calls block and throw on
 * failure.
 */
package com.zaltafen.communication.data.api

import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.PUT

interface CommunicationSettingsRestApi {

    @GET("/1/candidate/settings") fun obtainCandidateSettings(): CommunicationSettingsApiModel

    /**
     * The response body is parsed into the same model type.
     */
    @PUT("/1/candidate/settings") fun updateCandidateSettings(
        @Body candidateSettings: CommunicationSettingsApiModel): CommunicationSettingsApiModel
}

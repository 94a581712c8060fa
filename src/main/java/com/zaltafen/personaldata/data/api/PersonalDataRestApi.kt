/*
 * Declares the Retrofit endpoints that read and replace a curriculum's personal data. Both calls
 * block and return the parsed PersonalDataApiModel.
 */
package com.zaltafen.personaldata.data.api

import com.zaltafen.personaldata.data.model.PersonalDataApiModel

import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.PUT
import retrofit.http.Path

interface PersonalDataRestApi {

    @GET("/3/curriculum/{curriculumId}/personaldata")
    fun obtainPersonalData(@Path("curriculumId") cvCode: String): PersonalDataApiModel

    /**
     * Sends the whole model as the request body and returns the server's resulting model.
     */
    @PUT("/3/curriculum/{curriculumId}/personaldata")
    fun editCvPersonalData(
        @Path("curriculumId") curriculumId: String,
        @Body personalDataApiModel: PersonalDataApiModel
    ): PersonalDataApiModel
}

/*
 * Declares the curriculum experience endpoints for a Retrofit 1 RestAdapter. These methods are not
 * suspend functions, so each call blocks its thread; ExperienceApi moves them onto the IO
 * dispatcher.
 */
package com.zaltafen.experience.data.api

import com.zaltafen.experience.data.model.ExperienceApiModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.PUT
import retrofit.http.Path

interface ExperienceRestApi {

    @GET("/1/curriculum/{curriculumId}/experience/{experienceId}")
    fun obtainExperience(
        @Path(value = "curriculumId") curriculumId: String,
        @Path(value = "experienceId") experienceId: String
    ): ExperienceApiModel

    /**
     * Returns the raw Response and not a mapped model.
     */
    @DELETE("/1/curriculum/{curriculumId}/experience/{experienceId}")
    fun deleteExperience(
        @Path(value = "curriculumId") curriculumId: String,
        @Path(value = "experienceId") experienceId: String
    ): Response

    /**
     * Unlike the other two endpoints, this path uses version 4 and has no experience id, so only
     * the curriculum id and the body are sent.
     */
    @PUT("/4/curriculum/{curriculumId}/experience")
    fun editExperience(
        @Path(value = "curriculumId") curriculumId: String,
        @Body experienceApiRequest: ExperienceApiModel
    ): ExperienceApiModel
}

/*
 * Declares synchronous Retrofit endpoints for a curriculum's education entries. Retrofit generates
 * the implementation, and each call blocks until the HTTP response arrives and is converted to the
 * declared return type.
 */
package com.zaltafen.education.data.api

import com.zaltafen.education.data.model.EducationApiDataModel
import com.zaltafen.education.data.model.EducationApiRequestModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.PUT
import retrofit.http.Path

@Suppress("FunctionNaming")
interface EducationRestApi {

    @GET("/2/curriculum/{curriculumId}/education/{educationId}")
    fun obtainEducation(
        @Path("curriculumId")
        curriculumId: String,
        @Path("educationId")
        educationId: String
    ): EducationApiDataModel

    /**
     * The path prefix is 1 here, while the read uses 2 and the edit uses 3. The raw Response is
     * returned rather than a converted model.
     */
    @DELETE("/1/curriculum/{curriculumId}/education/{educationId}")
    fun deleteEducation(
        @Path("curriculumId") curriculumId: String,
        @Path("educationId") educationId: String
    ): Response

    /**
     * The path carries only the curriculum id; the request model travels as the serialized body.
     */
    @PUT("/3/curriculum/{curriculumId}/education")
    fun editEducation(
        @Path("curriculumId") curriculumId: String,
        @Body educationApiRequest: EducationApiRequestModel
    ): EducationApiDataModel

}

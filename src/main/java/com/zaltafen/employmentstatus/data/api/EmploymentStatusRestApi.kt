/*
 * Declares the Retrofit endpoints that read and replace a curriculum's employment status. Both
 * calls share one path, and the cvCode argument fills its curriculumId segment.
 */
package com.zaltafen.employmentstatus.data.api

import com.zaltafen.employmentstatus.data.model.EditEmploymentStatusApiModel
import com.zaltafen.employmentstatus.data.model.EmploymentStatusApiModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.PUT
import retrofit.http.Path

interface EmploymentStatusRestApi {

    /**
     * Declared with a plain return type, so Retrofit runs the request synchronously on the calling
     * thread and parses the body into the model.
     */
    @GET("/1/curriculum/{curriculumId}/employmentstatus")
    fun obtainEmploymentStatus(@Path("curriculumId") cvCode: String):
            EmploymentStatusApiModel

    /**
     * Returns the raw Response, so any reply body is left unparsed.
     */
    @PUT("/1/curriculum/{curriculumId}/employmentstatus")
    fun editEmploymentStatus(@Path("curriculumId") cvCode: String,
                             @Body employmentStatus: EditEmploymentStatusApiModel): Response

}

/*
 * Declares the Retrofit 1 endpoints for CV metadata, a single CV, refreshing a CV's date, and
 * uploading the candidate photo. These calls are blocking, so callers switch to a background
 * dispatcher.
 */
package com.zaltafen.cv.data

import com.zaltafen.cv.data.model.CvApiResponse
import com.zaltafen.cv.data.model.CvMetadataApiResponse
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.Multipart
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Part
import retrofit.http.Path
import retrofit.mime.TypedByteArray

interface CvRestApi {

    @GET("/2/curriculum")
    fun obtainCvsMetadata(): List<CvMetadataApiResponse>

    @GET("/9/curriculum/{curriculumId}")
    fun obtainCv(@Path("curriculumId") id: String): CvApiResponse

    @PUT("/1/curriculum/{curriculumId}/cvdate")
    fun updateCvDate(@Path("curriculumId") curriculumId: String, @Body emptyStub: String = ""): Response

    @Multipart
    @POST("/1/candidate/photo")
    fun uploadAvatar(@Part("photo") image: TypedByteArray): Response
}

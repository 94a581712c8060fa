/*
 * Declares the Retrofit 1 endpoints for listing, creating, fetching, deleting and editing cover
 * letters. Each method is synchronous and returns the converted response body, which is why
 * callers wrap them in the IO dispatcher.
 */
package com.zaltafen.coverletter.data

import com.zaltafen.coverletter.data.model.CoverLetterApiModel
import com.zaltafen.coverletter.data.model.CoverLetterItemApiModel
import com.zaltafen.coverletter.data.model.EditCoverLetterApiModel
import retrofit.client.Response
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path

interface CoverLetterRestApi {
    @GET("/1/coverletter")
    fun getAll(): List<CoverLetterItemApiModel>

    @POST("/1/coverletter")
    fun createCoverLetter(@Body editCoverLetterApiModel: EditCoverLetterApiModel): CoverLetterApiModel

    @GET("/1/coverletter/{key}")
    fun getCoverLetter(@Path("key") coverLetterKey: String): CoverLetterApiModel

    /**
     * Returns the raw Response, so no body conversion is done.
     */
    @DELETE("/1/coverletter/{key}")
    fun deleteCoverLetter(@Path("key") value: String): Response

    /**
     * Edit targets the version 2 path, unlike the other endpoints.
     */
    @PUT("/2/coverletter/{key}")
    fun editCoverLetter(@Path("key") coverLetterKey: String, @Body editCoverLetterApiModel: EditCoverLetterApiModel): CoverLetterApiModel
}

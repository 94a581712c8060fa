/*
 * Declares the Retrofit endpoints for a candidate's personal CV: fetching its metadata,
 * downloading the file, uploading a file as a multipart part, and deleting it. Each is a suspend
 * call wrapped in ApiResult.
 */
package com.zaltafen.app.personalcv.data

import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.ApiResult

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming

interface CandidatePersonalCvApi {

    @GET("/3/personal-cv/")
    suspend fun obtainPersonalCv(
    ): ApiResult<CandidatePersonalCvApiModel>

    @GET("/3/personal-cv/file")
    @Streaming
    suspend fun downloadPersonalCV(
    ): ApiResult<ResponseBody>

    @Multipart
    @POST("/3/personal-cv")
    suspend fun savePersonalCv(@Part cvFilePart: MultipartBody.Part): ApiResult<CandidatePersonalCvApiModel>

    @DELETE("/3/personal-cv")
    suspend fun deletePersonalCv(): ApiResult<Unit>
}

/*
 * Declares the Retrofit endpoints for a candidate's personal CV: fetch its metadata, upload a file
 * as multipart, download the file, and delete it.
 */
package com.zaltafen.personalcv.data

import com.zaltafen.base.network.retrofit.ApiResult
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
    suspend fun obtainPersonalCv(): ApiResult<CandidatePersonalCvApiModel>

    @Multipart
    @POST("/3/personal-cv")
    suspend fun savePersonalCv(@Part file: MultipartBody.Part): ApiResult<CandidatePersonalCvApiModel>

    @Streaming
    @GET("/3/personal-cv/file")
    suspend fun downloadPersonalCV(): ApiResult<ResponseBody>

    @DELETE("/3/personal-cv")
    suspend fun deletePersonalCv(): ApiResult<Unit>
}

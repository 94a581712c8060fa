/*
 * Retrofit endpoint that GETs the candidate CV completeness and deserialises the body.
 */
package com.zaltafen.cvcompleteness.data.network

import retrofit2.http.GET

interface CvCompletenessRestApi {
    @GET("/2/candidate/cv-management/completeness")
    suspend fun obtainCvCompleteness(): CvCompletenessApiResponse
}

/*
 * Retrofit interface for the display-user GET endpoint, which fills both path segments from the
 * arguments and yields no response body.
 */
package com.fenlelia.android.saitama.infrastructure.displayuser.repository.http

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface KaniranteUserAudienceApiClient {
    @GET("/kanirante/display-user/v1/{userIdType}/{userIdValue}")
    fun getDisplayUsderV1(
        @Path("userIdType") userIdType: String,
        @Path("userIdValue") userIdValue: String,
    ): Call<Void>
}

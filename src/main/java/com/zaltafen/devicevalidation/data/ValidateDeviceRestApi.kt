/*
 * Retrofit endpoint that POSTs the token request as its body; the result wraps Unit, so no payload
 * is read.
 */
package com.zaltafen.devicevalidation.data

import com.zaltafen.base.network.retrofit.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ValidateDeviceRestApi {
    @POST("/1/iam-candidate/validate-device")
    suspend fun validateDevice(@Body token: ValidateDeviceApiRequest): ApiResult<Unit>
}

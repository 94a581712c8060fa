/*
 * Retrofit declaration of the collect endpoint: the payload is sent as a JSON body with a referer
 * header, and the caller must execute the returned Call.
 */
package com.fenlelia.android.mushroom.infrastructure.http

import com.fenlelia.android.mushroom.infrastructure.http.dto.PostCollectV1Payload
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface MsAditMushroomApi {
    @POST("v1/collect")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun postCollectV1(@Body postCollectV1Payload: PostCollectV1Payload, @Header("x-fenlelia-referer") xFenleliaReferer: String): Call<ResponseBody>
}

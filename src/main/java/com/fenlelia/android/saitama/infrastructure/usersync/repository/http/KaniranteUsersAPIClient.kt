/*
 * Retrofit interface for the aauid endpoints. Both methods are named postAauid and take the same
 * referer header, so the body type passed picks the v2 or v3 path.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.http

import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.AauidRequestV2Resource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.AauidResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.AauidV3RequestResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.AauidV3ResponseResource

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface KaniranteUsersAPIClient {
    /**
     * Returns a Call; nothing is sent until the caller executes or enqueues it.
     */
    @POST("/kanirante/v2/user/aauid")
    fun postAauid(
        @Header("X-Fenlelia-Referer") xFenleliaReferer: String,
        @Body aauidRequestV2Resource: AauidRequestV2Resource,
    ): Call<AauidResource>

    /**
     * The response type carries a status field that the caller checks before trusting the aauid.
     */
    @POST("/kanirante/v3/user/aauid")
    fun postAauid(
        @Header("X-Fenlelia-Referer") xFenleliaReferer: String,
        @Body aauidV3RequestResource: AauidV3RequestResource,
    ): Call<AauidV3ResponseResource>
}

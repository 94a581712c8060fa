package com.zaltafen.app.base.datasource.api.retrofit

import com.fenlelia.android.authclient.AuthInterceptor
import com.fenlelia.android.authclient.JwtProvider
import com.zaltafen.base.network.authorization.jwt.MicroserviceAuthApi
import okhttp3.Interceptor
import timber.log.Timber

/**
 * Authenticates microservice requests with the JWT the accounts API hands out; without one the
 * request goes unauthenticated.
 */
class MicroserviceAuthenticationInterceptor(
    private val microserviceAuthApi: MicroserviceAuthApi
) : Interceptor by AuthInterceptor(object : JwtProvider {
    /**
     * A failure to fetch the JWT is logged and treated like having none, so the request still goes
     * out. Errors that are not RuntimeExceptions propagate.
     */
    override fun obtainJwtToken(): String? = try {
        microserviceAuthApi.obtainJwt()?.token
    } catch (e: RuntimeException) {
        Timber.w(e, "Could not obtain the microservices token")
        null
    }
})

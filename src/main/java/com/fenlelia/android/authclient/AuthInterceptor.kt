/*
 * OkHttp interceptor that authenticates requests with a cached ASC session cookie or, when none is
 * held, a JwtProvider bearer header. Each response refreshes the cookie from its set-cookie
 * headers. A 401 clears the cookie, closes the body and retries once, now falling back to the JWT,
 * and returns the retry's response whatever its code.
 */
package com.fenlelia.android.authclient

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val jwtProvider: JwtProvider
) : Interceptor {

    /**
     * Cookie value without the ASC= prefix, shared by all requests through this instance.
     */
    private var asc: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = executeRequest(chain)

        if (response.code != UNAUTHORIZED) {
            asc = response.extractAscCookie()
        } else {
            reset()
            response.body?.close()
            response = executeRequest(chain)

            asc = response.extractAscCookie()
        }

        return response
    }

    private fun executeRequest(chain: Interceptor.Chain): Response =
        try {
            securizeRequest(chain.request())
        } catch (e: Exception) {
            chain.request()
        }
            .let { request ->
                chain.proceed(request)
            }


    private fun securizeRequest(request: Request): Request =
        request.newBuilder().apply {
            asc
                ?.let {
                    addHeader(COOKIE_HEADER_NAME, buildAscCookie())
                }
                ?: run {
                    jwtProvider.obtainJwtToken()?.also {
                        header(BEARER_HEADER_NAME, it)
                    }
                }
        }.build()

    private fun Response.extractAscCookie(): String? =
        headers(SET_COOKIE_HEADER_NAME)
            .firstOrNull {
                it.startsWith(ASC_COOKIE_NAME)
            }?.substring(ASC_COOKIE_NAME.length)

    private fun buildAscCookie(): String = ASC_COOKIE_NAME + asc

    fun reset() {
        asc = null
    }

    companion object {
        private const val BEARER_HEADER_NAME = "X-Fenlelia-Bearer"
        private const val COOKIE_HEADER_NAME = "Cookie"
        private const val SET_COOKIE_HEADER_NAME = "set-cookie"
        private const val ASC_COOKIE_NAME = "ASC="
        private const val UNAUTHORIZED = 401
    }
}

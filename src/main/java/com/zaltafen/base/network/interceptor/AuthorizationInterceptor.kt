/*
 * OkHttp interceptor that builds an authorization value from a basic credential and an optional
 * OAuth credential. It appends that value under a header name that can be configured.
 */
package com.zaltafen.base.network.interceptor

import com.zaltafen.base.network.authorization.BasicCredentialProvider
import com.zaltafen.base.network.authorization.oauth.OauthCredentialProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the authorization header (by default "Authorization") to the request
 */
open class AuthorizationInterceptor(
    private val basicCredentialProvider: BasicCredentialProvider,
    private val oAuthCredentialProvider: OauthCredentialProvider? = null,
    private val authHeaderName: String = AUTH
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val authorizationHeader = obtainAuthorizationHeader()

        // addHeader appends rather than replaces, so any existing header with the same name is
        // kept alongside this one.
        builder.addHeader(authHeaderName, authorizationHeader)
        return chain.proceed(builder.build())
    }

    /**
     * Returns the basic credential alone when there is no OAuth provider or its credential is null
     * or blank. Otherwise it joins the two, so basic "B" and OAuth "O" give "B, O".
     */
    private fun obtainAuthorizationHeader(): String {
        val basic = basicCredentialProvider.getCredential()

        val oauth = oAuthCredentialProvider?.getCredential()

        return if (oauth.isNullOrBlank()) {
            basic
        } else {
            "$basic, $oauth"
        }
    }

    companion object {
        private const val AUTH = "Authorization"
    }
}

/*
 * Rebuilds each outgoing OkHttp request with identity and consent headers before passing it on. It
 * adds the analytics anonymous id as a session id, the stored consent string, a user id, and a
 * fixed "android" channel.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import okhttp3.Interceptor
import okhttp3.Response

class OptimizelyHeadersInterceptor internal constructor(
    private val tcStringSource: TCStringSource,
    private val analytics: FenleliaAnalytics,
    private val userIdProvider: (() -> String?)?
) :
    Interceptor {

    /**
     * The public constructor reads the consent string from the app's shared preferences.
     */
    constructor(
        context: Context,
        analytics: FenleliaAnalytics,
        userIdProvider: (() -> String?)? = null
    ) : this(PreferencesTCStringSource(context), analytics, userIdProvider)

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // Optional headers are added only when their value is non-null.
        analytics.getAnonymousId()?.let {
            requestBuilder.addHeader("X-Fenlelia-Session-Id", it)
        }
        tcStringSource.getTCString()?.let {
            requestBuilder.addHeader("X-Fenlelia-EUCONSENT-V2", it)
        }
        // The provider wins. If there is no provider or it returns null, the analytics user id is
        // used. If both are null, the header is skipped.
        val userId = userIdProvider?.invoke() ?: analytics.getUserId()
        userId?.let {
            requestBuilder.addHeader("X-Fenlelia-User-Id", it)
        }
        requestBuilder.addHeader("X-Fenlelia-Channel", "android")

        return chain.proceed(requestBuilder.build())
    }
}

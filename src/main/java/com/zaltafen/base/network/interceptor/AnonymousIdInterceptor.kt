/*
 * OkHttp interceptor that sets the Anonymous-Id header on each request to the analytics anonymous
 * id, and sends the request unchanged when that id is null.
 */
package com.zaltafen.base.network.interceptor

import com.fenlelia.android.analytics.FenleliaAnalytics
import okhttp3.Interceptor
import okhttp3.Response

class AnonymousIdInterceptor(private val fenleliaAnalytics: FenleliaAnalytics) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        fenleliaAnalytics.getAnonymousId()?.let {
            requestBuilder.header("Anonymous-Id", it)
        }
        return chain.proceed(requestBuilder.build())
    }
}

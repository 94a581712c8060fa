package com.fenlelia.android.analytics.adobe

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This class intercepts the requests and inject a header with Adobe's ECID value
 *
 */
internal class MCVIDHeadersInterceptor(private val mcvidSource: MVCIDSource) : Interceptor {

    constructor(context: Context) : this(mcvidSource = PreferencesMCVIDSource(context))

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // The header is only added when an MCVID is stored; with none, the request goes out
        // unchanged.
        mcvidSource.MCVID?.also { mcvid ->
            requestBuilder.addHeader("X-Fenlelia-AMCVID", mcvid)
        }
        return chain.proceed(requestBuilder.build())
    }
}

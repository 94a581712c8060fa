/*
 * Asks the ProtectionProvider for a header using each request's full URL and, when one comes back,
 * proceeds with a rebuilt request carrying it.
 */
package com.zaltafen.base.protection

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ProtectionInterceptor(
    private val protectionProvider: ProtectionProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url.toString()
        val protectionHeader = protectionProvider.getHeader(url)

        protectionHeader?.let {
            request = buildNewRequest(request, protectionHeader)
        }

        return chain.proceed(request)
    }

    /**
     * addHeader appends rather than replacing a same-named header.
     */
    private fun buildNewRequest(originalRequest: Request, protectionHeader: Pair<String, String>) =
        originalRequest.newBuilder().addHeader(protectionHeader.first, protectionHeader.second).build()
}

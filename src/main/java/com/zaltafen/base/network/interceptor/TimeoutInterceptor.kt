/*
 * OkHttp interceptor that applies one connect, read and write timeout to requests whose encoded
 * URL path fully matches one of the given regexes. Other requests keep the chain's existing
 * timeouts.
 */
package com.zaltafen.base.network.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor(
    private val endpointsPath: Set<Regex>,
    private val timeout: Int,
    private val timeUnit: TimeUnit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return setupTimeout(chain).proceed(chain.request())
    }

    /**
     * Stops at the first matching pattern and sets all three timeouts to timeout in timeUnit. With
     * no patterns or no match, the chain comes back unchanged. matches needs the whole path to
     * match, so the pattern "/a" does not match "/a/b".
     */
    fun setupTimeout(chain: Interceptor.Chain): Interceptor.Chain {
        if (endpointsPath.isEmpty()) {
            return chain
        }
        endpointsPath.forEach {
            val request = chain.request()
            if (it.matches(request.url.encodedPath)) {
                return chain.withConnectTimeout(timeout, timeUnit)
                    .withReadTimeout(timeout, timeUnit)
                    .withWriteTimeout(timeout, timeUnit)
            }
        }
        return chain
    }
}

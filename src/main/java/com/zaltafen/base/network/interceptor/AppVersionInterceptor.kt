/*
 * OkHttp interceptor that adds an ij-app-version header holding the app's version code to each
 * request.
 */
package com.zaltafen.base.network.interceptor

import com.zaltafen.base.application.AppVersionProvider
import okhttp3.Interceptor
import okhttp3.Response

class AppVersionInterceptor(appVersion: AppVersionProvider) : Interceptor {

    /**
     * Read from the provider on first use, then reused for every later request.
     */
    private val versionCode by lazy {
        appVersion.versionCode()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends, so a request that already has this header ends up with two values.
        builder.addHeader(IJ_APP_VERSION, versionCode.toString())
        return chain.proceed(builder.build())
    }

    companion object {
        private const val IJ_APP_VERSION = "ij-app-version"
    }
}

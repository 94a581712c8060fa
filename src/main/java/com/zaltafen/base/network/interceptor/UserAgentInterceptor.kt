/*
 * OkHttp interceptor that replaces the User-Agent header on every request with the package name,
 * the app version code and the Android SDK level.
 */
package com.zaltafen.base.network.interceptor

import android.content.Context
import android.os.Build
import com.zaltafen.base.application.AppVersionProvider
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(context: Context, appVersion: AppVersionProvider) : Interceptor {

    /**
     * Built on first use and reused afterwards. For example, package p, version 42 and SDK 33 give
     * "p 42; Android 33".
     */
    private val userAgent by lazy {
        val appInfo = context.run { "$packageName ${appVersion.versionCode()}; Android ${Build.VERSION.SDK_INT}" }
        appInfo
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.header(USER_AGENT, userAgent)
        return chain.proceed(builder.build())
    }

    companion object {
        private const val USER_AGENT = "User-Agent"
    }
}

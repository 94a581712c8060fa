/*
 * Sets a User-Agent header on every request passing through OkHttp, replacing any value already
 * set, then continues down the chain.
 */
package com.zaltafen.app.base.datasource.api.retrofit

import android.content.Context
import android.os.Build
import com.zaltafen.app.base.utils.extension.getVersionCode
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(context: Context) : Interceptor {

    /**
     * Built on first use and then reused; for package a.b, version code 57 and SDK 34 it reads
     * "a.b 57; Android 34".
     */
    private val userAgent: String by lazy {
        val packageName = context.packageName
        val version = context.getVersionCode()
        val sdkVersion = Build.VERSION.SDK_INT
        buildUserAgent(packageName, version, sdkVersion)
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain) {
            proceed(request().newBuilder().apply { header(USER_AGENT, userAgent) }.build())
        }

    private fun buildUserAgent(packageName: String, version: Int, sdkVersion: Int) =
        "$packageName $version; Android $sdkVersion"

    companion object {
        private const val USER_AGENT = "User-Agent"
    }
}

package com.zaltafen.base.network.interceptor

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the backend named by the setting `app.backend.url` (a system property,
 * e.g. http://127.0.0.1:8080), keeping its path, so runs and tests reach a server on this machine.
 * Without the setting, requests go to the hosts the app names.
 */
class BackendUrlInterceptor(private val backendUrl: HttpUrl? = System.getProperty("app.backend.url")?.toHttpUrlOrNull()) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = backendUrl ?: return chain.proceed(request)
        // Only scheme, host and port come from the setting; a path given in it is ignored. The
        // setting is read once, at construction.
        val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}

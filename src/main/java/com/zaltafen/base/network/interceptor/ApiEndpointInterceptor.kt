package com.zaltafen.base.network.interceptor

import com.zaltafen.base.country.CountryDataSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the API requests, which are built on a placeholder host, to the API host of the selected
 * country (api.<country domain>). Other hosts, and requests made before a country is selected,
 * pass unchanged.
 */
class ApiEndpointInterceptor(private val countryDataSource: CountryDataSource) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read on every request, so a later country change applies without rebuilding the client.
        val country = countryDataSource.obtainCountrySelected()
        if (country == null || request.url.host != PLACEHOLDER_HOST) {
            return chain.proceed(request)
        }
        // Only the host changes; scheme, port, path and query are kept.
        val url = request.url.newBuilder().host("api.${country.domain}").build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        private const val PLACEHOLDER_HOST = "api.example.com"
    }
}

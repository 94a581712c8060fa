/*
 * OkHttp interceptor that sets the X-Oblera-Tenant header on every request from the tenant of the
 * currently selected country.
 */
package com.zaltafen.base.network.interceptor

import com.zaltafen.base.country.CountryDataSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds “X-Oblera-Tenant” header to the request
 */
class TenantInterceptor(private val countryDataSource: CountryDataSource) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val country = countryDataSource.obtainCountrySelected()
        // With no selected country or no tenant, the header is still sent, with an empty value.
        val tenant = country?.tenant.orEmpty()
        builder.header(X_OBLERA_TENANT, tenant)
        return chain.proceed(builder.build())
    }

    companion object {
        private const val X_OBLERA_TENANT = "X-Oblera-Tenant"
    }
}

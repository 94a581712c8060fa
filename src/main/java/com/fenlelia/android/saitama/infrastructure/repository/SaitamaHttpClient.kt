/*
 * Wraps a Retrofit client that is built once at construction, using a kotlinx JSON converter and
 * the base URL from the URL provider. Each configuration request carries the current IAB consent
 * string. It returns an unexecuted Call, so execution and error handling stay with the caller.
 */
package com.fenlelia.android.saitama.infrastructure.repository

import com.fenlelia.android.saitama.domain.consent.IabUserConsentRepository
import com.fenlelia.android.saitama.infrastructure.configuration.SaitamaApiClientUrlProvider
import com.fenlelia.android.saitama.infrastructure.repository.api.DisplayAdvertisedPageRequestResource
import com.fenlelia.android.saitama.infrastructure.repository.api.DisplayAdvertisedPageResource
import com.fenlelia.android.saitama.infrastructure.repository.api.SaitamaApiClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.create

internal class SaitamaHttpClient(
    saitamaApiClientUrlProvider: SaitamaApiClientUrlProvider,
    jsonMapper: Json,
    private val iabUserConsentRepository: IabUserConsentRepository,
) {
    private val saitamaApiClient = Retrofit.Builder()
        .addConverterFactory(jsonMapper.asConverterFactory(contentType))
        .baseUrl(saitamaApiClientUrlProvider.provide())
        .build()
        .create<SaitamaApiClient>()

    fun getAdvertisingConfiguration(
        request: DisplayAdvertisedPageRequestResource,
    ): Call<DisplayAdvertisedPageResource> {
        // Consent is read on every request rather than cached, so a changed consent applies to the
        // next call.
        val userConsent = iabUserConsentRepository.getUserConsent()

        // A blank TC string is passed as null rather than as an empty string.
        return saitamaApiClient.getAdvertisingConfiguration(
            userConsent.tcString.takeIf { it.isNotBlank() },
            request,
        )
    }

    companion object {
        /**
         * Kept in the companion so it is initialised before the instance property that builds the
         * converter reads it.
         */
        private val contentType = "application/json".toMediaType()
    }
}

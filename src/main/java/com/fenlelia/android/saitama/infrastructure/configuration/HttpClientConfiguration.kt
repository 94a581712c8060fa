/*
 * Builds two Retrofit API clients that share one kotlinx JSON converter and content type, each
 * aimed at its own base URL, with production defaults. All the work happens during construction.
 * Only the Kanirante client gets the OkHttp client from buildClient.
 */
package com.fenlelia.android.saitama.infrastructure.configuration

import com.fenlelia.android.saitama.infrastructure.repository.api.SaitamaApiClient
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.KaniranteUsersAPIClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * A configuration preconfigured to call Saitama and Kanirante APIs.
 */
internal class HttpClientConfiguration(
    saitamaApiUrl: String = SAITAMA_API_URL_PRO,
    kaniranteUsersApiUrl: String = KANIRANTE_USERS_API_URL_PRO,
    private val enableInterceptor: Boolean = false,
    kotlinxSerializationConfiguration: Json
) {

    /**
     * Declared above the clients because property initializers run in order. If it were placed
     * below them, it would still be null when the converter factories are made.
     */
    val contentType = "application/json".toMediaType()

    companion object {
        private const val SAITAMA_API_URL_PRO = "https://ads-api.example"
        private const val KANIRANTE_USERS_API_URL_PRO = "https://ads-api.example"
    }

    /**
     * No OkHttp client is set here, so Retrofit uses its own default one, and enableInterceptor
     * has no effect on Saitama calls.
     */
    val saitamaAPIClient: SaitamaApiClient = Retrofit
        .Builder()
        .addConverterFactory(
            kotlinxSerializationConfiguration.asConverterFactory(contentType)
        )
        .baseUrl(saitamaApiUrl)
        .build()
        .create(SaitamaApiClient::class.java)

    val kaniranteUsersAPIClient: KaniranteUsersAPIClient = Retrofit
        .Builder()
        .addConverterFactory(
            kotlinxSerializationConfiguration.asConverterFactory(contentType)
        )
        .baseUrl(kaniranteUsersApiUrl)
        .client(buildClient())
        .build()
        .create(KaniranteUsersAPIClient::class.java)

    /**
     * Called once, while the Kanirante client is built. enableInterceptor is a constructor
     * property, so it is already set by then. When it is true, BODY level logs the headers and
     * full bodies of every request and response.
     */
    private fun buildClient(): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        val client = OkHttpClient.Builder()
        if (enableInterceptor) {
            client.addInterceptor(httpLoggingInterceptor)
                .build()
        }
        return client.build()
    }
}

package com.selmemex.ats.communication

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.selmemex.ats.model.ErrorBody
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Inits the Retrofit client and services.
 * @property geolocationService service for performing geolocation requests
 * @property configurationService service for performing configuration requests
 * @property envelopeService service for performing envelope requests
 * @property bloomFilterService service for performing get-active-deals requests
 * @property debugDataService service for sending debug data
 * @property errorBodyConverter converter for converting error body from JSON to ErrorBody object
 */
internal class RetrofitClient(
    baseUrl: String,
    timeout: Long? = null
) {

    /**
     * The decoder is shared by all services and by the error-body converter, so both settings
     * apply to every response.
     */
    private val format = Json {
        // Fields the server adds that the models do not declare are skipped rather than failing
        // the parse.
        ignoreUnknownKeys = true
        // Null model properties are left out of encoded bodies, such as debug data, instead of
        // being written as explicit nulls.
        explicitNulls = false
    }

    val geolocationService: GeolocationService
    val configurationService: ConfigurationService
    val envelopeService: EnvelopeService
    val bloomFilterService: BloomFilterService
    private val errorBodyConverter: Converter<ResponseBody, ErrorBody>
    val debugDataService: DebugDataService

    /**
     * Every service is built from one Retrofit instance, so all relative endpoints share the base
     * URL, the timeouts and the JSON format.
     */
    init {
        // Timeouts are in seconds, 10 when none is given
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .connectTimeout(timeout ?: 10, TimeUnit.SECONDS)
            .readTimeout(timeout ?: 10, TimeUnit.SECONDS)
            .writeTimeout(timeout ?: 10, TimeUnit.SECONDS)
            .build()

        // The media type is only used as the Content-Type of request bodies this converter
        // encodes.
        val contentType = "application/json".toMediaType()
        val retrofit = Retrofit.Builder()
            .addConverterFactory(format.asConverterFactory(contentType))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()

        geolocationService = retrofit.create(GeolocationService::class.java)
        configurationService = retrofit.create(ConfigurationService::class.java)
        envelopeService = retrofit.create(EnvelopeService::class.java)
        bloomFilterService = retrofit.create(BloomFilterService::class.java)
        // This gives a parser for error bodies that uses the same lenient JSON settings as
        // successful responses.
        errorBodyConverter = retrofit.responseBodyConverter(ErrorBody::class.java, emptyArray())
        debugDataService = retrofit.create(DebugDataService::class.java)

    }
}

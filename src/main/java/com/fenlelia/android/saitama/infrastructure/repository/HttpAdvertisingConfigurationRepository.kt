/*
 * Builds a page request from the injected advertising context, the caller's segmentation and the
 * experimentation anonymous id. It sends the request through SaitamaHttpClient and maps the
 * response body to a domain AdvertisingConfiguration. Both thrown transport exceptions and non-2xx
 * responses become SaitamaError, so callers handle one error type. The call uses execute(), so it
 * blocks the calling thread until the response arrives.
 */
package com.fenlelia.android.saitama.infrastructure.repository

import android.util.Log

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfigurationRepository
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.error.SaitamaError
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.segmentation.ListSegmentationValue
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.segmentation.SingleSegmentationValue
import com.fenlelia.android.saitama.infrastructure.repository.api.DisplayAdvertisedPageRequestResource
import com.fenlelia.android.saitama.infrastructure.repository.api.UserResource
import com.fenlelia.android.saitama.infrastructure.repository.mapper.AdvertisingConfigurationMapper

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

internal class HttpAdvertisingConfigurationRepository(
    private val saitamaHttpClient: SaitamaHttpClient,
    private val advertisingConfigurationMapper: AdvertisingConfigurationMapper,
    private val advertisingContext: AdvertisingContext,
    private val experimentationProvider: ExperimentationProvider,
) : AdvertisingConfigurationRepository {
    override fun findConfiguration(
        segmentation: Segmentation
    ): AdvertisingConfiguration {
        val siteCode = advertisingContext.site.id
        val environmentCode = advertisingContext.environment.id

        val displayAdvertisedPageRequestResource = DisplayAdvertisedPageRequestResource(
            site = siteCode,
            environment = environmentCode,
            appVersion = advertisingContext.appVersion,
            segmentation = mapSegmentationWith(segmentation),
            user = UserResource(
                experimentationProvider.anonymousId,
            ),
        )

        Log.d(
            "Saitama", "Requesting configuration: $displayAdvertisedPageRequestResource"
        )

        // runCatching turns any exception from building or executing the call into a failed Result
        // instead of letting it propagate.
        val result =
            runCatching {
                saitamaHttpClient.getAdvertisingConfiguration(displayAdvertisedPageRequestResource)
                    .execute()
            }

        if (result.isFailure) {
            // The cause's full stack trace goes into the message text, so the original exception
            // is readable but not chained as a cause.
            throw SaitamaError(
                "Error requesting configuration: ${
                    result.exceptionOrNull()?.stackTraceToString() ?: ""
                }"
            )
        }
        // Cannot throw at this point, because the failure case has already thrown above.
        val response = result.getOrThrow()

        if (!response.isSuccessful) {
            // The message carries the HTTP status code and the error body text.
            throw SaitamaError(
                "Error requesting configuration: ${response.code()} " +
                        response.errorBody()?.string()
            )
        }

        Log.d("Saitama", "Configuration received: ${response.body()}")

        // The body is asserted non-null only after the response has been checked as successful.
        return advertisingConfigurationMapper.mapFromResource(response.body()!!)
    }

    /**
     * Each segmentation entry keeps its key. A single value becomes a JSON primitive, and a list
     * value becomes a JSON array of trimmed strings.
     */
    private fun mapSegmentationWith(segmentation: Segmentation): Map<String, JsonElement> =
        segmentation.value.entries.associate { (segmentationKey, segmentationValue) ->
            segmentationKey to when (segmentationValue) {
                is SingleSegmentationValue -> JsonPrimitive(segmentationValue.value)
                is ListSegmentationValue -> {
                    // Quote each trimmed value and parse the list back as a JSON array
                    val escapedValue =
                        segmentationValue.value.map { JsonPrimitive(it.trim()).toString() }.toString()
                    // For example, [" a", "b "] becomes the text ["a", "b"], which parses to a
                    // two-element JsonArray. Quoting through JsonPrimitive escapes embedded
                    // quotes, so each value stays one element.
                    Json.decodeFromString<JsonElement>(escapedValue)
                }
            }
        }
}

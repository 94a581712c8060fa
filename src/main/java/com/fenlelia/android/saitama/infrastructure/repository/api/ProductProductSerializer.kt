/*
 * Picks the concrete serializer for each JSON object decoded as a ProductResource by reading its
 * "@type" string, so callers decode any product through the interface alone. The match is exact
 * and case-sensitive. Any tag not listed, or a missing "@type", throws BadConfigurationError and
 * decoding stops.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object ProductProductSerializer : JsonContentPolymorphicSerializer<ProductResource>(ProductResource::class) {
    override fun selectDeserializer(content: JsonElement): DeserializationStrategy<ProductResource> {
        // For example, "chain-v1" selects ChainV1. Input that is not an object, or an "@type" that
        // is an object or array, fails in jsonObject or jsonPrimitive before this when is reached.
        return when (
            content.jsonObject["@type"]?.jsonPrimitive?.content) {
            "googleAdSense-v4" -> GoogleAdSenseV4.serializer()
            "googleAdManagerBanner-v1" -> GoogleAdManagerBannerV1.serializer()
            "googleAdManagerBanner-v2" -> GoogleAdManagerBannerV2.serializer()
            "chain-v1" -> ChainV1.serializer()
            "googleAdManagerNative-v1" -> GoogleAdManagerNativeV1.serializer()
            // Product Resource discriminator not found
            else -> throw BadConfigurationError("Product Resource Serializer not found")
        }
    }
}

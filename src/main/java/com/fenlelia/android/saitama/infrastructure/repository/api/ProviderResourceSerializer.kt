/*
 * Decodes a ProviderResource by reading the object's "@type" and passing the whole object to the
 * matching provider serializer. Only the two tags declared on ProviderResource are accepted, and
 * any other value, or an absent "@type", throws BadConfigurationError.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object ProviderResourceSerializer : JsonContentPolymorphicSerializer<ProviderResource>(ProviderResource::class) {
    override fun selectDeserializer(content: JsonElement): DeserializationStrategy<ProviderResource> {
        // Input that is not an object, or an "@type" that is not a primitive, fails inside
        // jsonObject or jsonPrimitive and never reaches the else branch.
        return when (
            content.jsonObject["@type"]?.jsonPrimitive?.content) {
            ProviderResource.GOOGLE_AD_MANAGER_V1 -> GoogleAdManagerProviderV1.serializer()
            ProviderResource.GOOGLE_ADSENSE_V1 -> GoogleAdSenseProviderV1.serializer()
            // Provider Resource Serializer not found
            else -> throw BadConfigurationError("Provider Resource  Serializer not found")
        }
    }
}

/*
 * Selects how a segmentation value is decoded from its "@type": "string" picks StringValue and
 * "list" picks StringListValue. Any other tag, or a missing one, throws BadConfigurationError.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object SegmentationValueSerializer : JsonContentPolymorphicSerializer<SegmentationValueResource>(SegmentationValueResource::class) {
    override fun selectDeserializer(content: JsonElement): DeserializationStrategy<SegmentationValueResource> {
        return when (
            content.jsonObject["@type"]?.jsonPrimitive?.content) {
            // For example, {"@type":"list","value":["a","b"]} is routed to StringListValue for its
            // value array.
            SegmentationValueResource.STRING_TYPE -> StringValue.serializer()
            SegmentationValueResource.LIST_TYPE -> StringListValue.serializer()
            // Segmentation Resource Serializer not found
            else -> throw BadConfigurationError("Segmentation Resource Serializer not found")
        }
    }
}

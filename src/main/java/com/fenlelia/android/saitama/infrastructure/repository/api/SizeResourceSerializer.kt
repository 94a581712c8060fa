/*
 * Routes each size object to Named or Dimensional by its "@type" tag before its fields are
 * decoded. Tags are compared exactly, so "Named" with a capital letter is rejected.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object SizeResourceSerializer : JsonContentPolymorphicSerializer<SizeResource>(SizeResource::class) {
    override fun selectDeserializer(content: JsonElement): DeserializationStrategy<SizeResource> {
        // A missing "@type" gives null here, which falls to the else branch and throws
        // BadConfigurationError.
        return when (
            content.jsonObject["@type"]?.jsonPrimitive?.content) {
            SizeResource.NAMED -> Named.serializer()
            SizeResource.DIMENSIONAL -> Dimensional.serializer()
            // Size Resource Serializer not found
            else -> throw BadConfigurationError("Size Resource Serializer not found")
        }
    }
}

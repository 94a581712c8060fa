/*
 * Holds targeting values keyed by name and converts them to and from plain maps. List values
 * become lists of strings, and any other value becomes a single string.
 */
package com.fenlelia.android.saitama.domain.segmentation

/**
 * Segmentation information provided to the SDK in order to target products.
 */
data class Segmentation(val value: Map<String, SegmentationValue>) {

    /**
     * No else branch is needed because SegmentationValue is sealed.
     */
    fun toMap(): Map<String, Any> = value.mapValues { (_, value) ->
        when (value) {
            is SingleSegmentationValue -> value.value
            is ListSegmentationValue -> value.value
        }
    }.toMap()

    companion object {
        // Each value goes through toString, so a null value becomes "null"; for example, listOf(1,
        // null) maps to ["1", "null"].
        @JvmStatic
        fun from(map: Map<String, Any?>): Segmentation = Segmentation(
            map.mapValues { (_, value) ->
                when (value) {
                    is List<*> -> ListSegmentationValue(value.map { it.toString() })
                    else -> SingleSegmentationValue(value.toString())
                }
            },
        )
    }
}

/*
 * Marker type for segmentation values, whose tags below choose between a single string and a
 * string list.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable(with = SegmentationValueSerializer::class)
internal interface SegmentationValueResource {
    companion object {
        const val STRING_TYPE = "string"
        const val LIST_TYPE = "list"
    }
}

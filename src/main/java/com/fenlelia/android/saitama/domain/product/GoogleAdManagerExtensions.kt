/*
 * Converts domain types into Google Ad Manager types: Segmentation entries into custom targeting
 * on a request builder, and Size values into AdSize. Both the banner product and the request
 * factory use them.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.segmentation.ListSegmentationValue
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.segmentation.SingleSegmentationValue
import com.fenlelia.android.saitama.domain.size.DimensionalSize
import com.fenlelia.android.saitama.domain.size.NamedSize
import com.fenlelia.android.saitama.domain.size.Size
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Returns the same builder so calls chain; each key goes to the single-value or list overload that
 * matches its value type.
 */
fun AdManagerAdRequest.Builder.addCustomTargeting(segmentation: Segmentation) = apply {
    segmentation.value.entries.forEach { entry ->
        when (val segmentationValue = entry.value) {
            is SingleSegmentationValue -> addCustomTargeting(entry.key, segmentationValue.value)
            is ListSegmentationValue -> addCustomTargeting(entry.key, segmentationValue.value)
        }
    }
}

/**
 * A DimensionalSize keeps its width and height; "fluid" is the only accepted name, so a NamedSize
 * such as "banner" throws.
 */
fun Size.toGoogleAdSize() = when (this) {
    is DimensionalSize -> AdSize(width, height)
    is NamedSize -> when (name) {
        "fluid" -> AdSize.FLUID
        else -> throw IllegalArgumentException("Not accepted size name: $name")
    }
}

/*
 * Pairs a width and height with an Amazon ad slot; fromAdSlotSize returns null when the size
 * string gives no dimension.
 */
package com.fenlelia.android.saitama.domain.product

data class AmazonPublisherServicesAdSlotSize(
    val width: Int,
    val height: Int,
    val adSlot: String
) {

    companion object {
        fun fromAdSlotSize(adSlot: String, size: String) =
            Size(size).toDimensionOrNull()?.let {
                AmazonPublisherServicesAdSlotSize(it.width, it.height, adSlot)
            }
    }
}

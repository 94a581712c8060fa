/*
 * Holds Amazon slot sizes and copies them onto a DTBAdRequest through setSizes, as one DTBAdSize
 * per entry.
 */
package com.fenlelia.android.saitama.domain.product

import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize

data class AmazonPublisherServicesConfiguration(
    val adSlotSizes: List<AmazonPublisherServicesAdSlotSize>
) {

    fun configure(dtbAdRequest: DTBAdRequest) {
        dtbAdRequest.setSizes(
            *adSlotSizes.map { DTBAdSize(it.width, it.height, it.adSlot) }.toTypedArray()
        )
    }
}

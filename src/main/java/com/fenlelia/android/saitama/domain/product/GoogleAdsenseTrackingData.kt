/*
 * Builds the tracking map for AdSense products with four keys: product, query type, query and the
 * caller's extra data. A null query type or query becomes "undefined", and null extra data becomes
 * an empty map; otherwise a copy of the extra data is stored.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.infrastructure.notification.mushroom.TrackingDataKey

object GoogleAdsenseTrackingData {

    private const val TRACKING_DATA_PRODUCT_VALUE = "adsense"
    private const val DEFAULT_QUERY_TYPE = "undefined"
    private const val DEFAULT_QUERY = "undefined"

    fun createTrackingData(
        queryType: String?,
        query: String?,
        trackingData: Map<String, Any?>?
    ) = mapOf(
        TrackingDataKey.PRODUCT.key to TRACKING_DATA_PRODUCT_VALUE,
        TrackingDataKey.QUERY_TYPE.key to (queryType ?: DEFAULT_QUERY_TYPE),
        TrackingDataKey.QUERY.key to (query ?: DEFAULT_QUERY),
        TrackingDataKey.AD_SENSE_TRACKING_DATA.key to (trackingData?.toMap() ?: emptyMap())
    )
}

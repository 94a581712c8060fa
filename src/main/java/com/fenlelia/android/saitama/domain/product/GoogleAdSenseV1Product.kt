package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId

/**
 * A Google AdSense product V1, a subtype of [GoogleAdSenseBaseProduct].
 */
class GoogleAdSenseV1Product(
    positionId: PositionId,
    adUnitId: String,
    styleId: String,
    channel: String,
    numberOfAds: Int,
    query: String?,
    queryType: String?,
    trackingData: Map<String, Any>?
) : GoogleAdSenseBaseProduct(
    version = Version.V1,
    positionId = positionId,
    adUnitId = adUnitId,
    styleId = styleId,
    channel = channel,
    numberOfAds = numberOfAds,
    query = query,
    queryType = queryType,
    trackingData = trackingData
)

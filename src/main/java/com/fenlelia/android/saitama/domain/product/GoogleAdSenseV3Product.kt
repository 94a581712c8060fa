/*
 * Builds a V3 AdSense product by fixing the version to V3 and turning the shoppingAdsInCarousel
 * flag into a one-entry advanced option map, passing every other argument unchanged to the base
 * class.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId

/**
 * A Google AdSense product V3, a subtype of [GoogleAdSenseBaseProduct].
 *
 * @param shoppingAdsInCarousel Value sent as the "csa_shoppingAdsInCarousel" option.
 */
class GoogleAdSenseV3Product(
    positionId: PositionId,
    adUnitId: String,
    styleId: String,
    channel: String,
    numberOfAds: Int,
    query: String?,
    queryType: String?,
    shoppingAdsInCarousel: Boolean,
    trackingData: Map<String, Any>?
) : GoogleAdSenseBaseProduct(
    version = Version.V3,
    positionId = positionId,
    adUnitId = adUnitId,
    styleId = styleId,
    channel = channel,
    numberOfAds = numberOfAds,
    query = query,
    queryType = queryType,
    advancedOptionValues = mapOf(SHOPPING_ADS_IN_CAROUSEL_OPTION to shoppingAdsInCarousel.toString()),
    trackingData = trackingData
) {

    companion object {
        /**
         * The flag goes into the map through toString, so this key always maps to the text "true"
         * or "false".
         */
        private const val SHOPPING_ADS_IN_CAROUSEL_OPTION = "csa_shoppingAdsInCarousel"
    }
}

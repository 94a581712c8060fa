package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId

/**
 * Implementation of GoogleAdSenseBaseProduct using AdSense API V4.
 *
 * @property adUnitId the reference of the ad unit to use.
 * @property styleId the definition of the style applied to the ads.
 * @property channel the channel set on the request.
 * @property numberOfAds the number of ad to load by adsense request
 * @property query query reference used to display ads, only set on the request when not blank
 * @property queryType the query type reported in the tracking data
 * @property shoppingAdsInCarousel sent as the "csa_shoppingAdsInCarousel" advanced option.
 */
class GoogleAdSenseV4Product(
    positionId: PositionId,
    adUnitId: String,
    styleId: String,
    channel: String,
    numberOfAds: Int,
    query: String?,
    queryType: String?,
    shoppingAdsInCarousel: Boolean,
    trackingData: Map<String, Any?>?
) : GoogleAdSenseBaseProduct(
    version = GoogleAdSenseBaseProduct.Version.V4,
    positionId = positionId,
    adUnitId = adUnitId,
    styleId = styleId,
    channel = channel,
    numberOfAds = numberOfAds,
    query = query,
    queryType = queryType,
    advancedOptionValues = mapOf(
        SHOPPING_ADS_IN_CAROUSEL_OPTION to shoppingAdsInCarousel.toString()
    ),
    trackingData = trackingData
) {

    /**
     * The carousel flag is always sent, as "true" or "false", so it is never left unset.
     */
    companion object {
        /**
         * AdSense advanced option key that carries shoppingAdsInCarousel.
         */
        private const val SHOPPING_ADS_IN_CAROUSEL_OPTION = "csa_shoppingAdsInCarousel"
    }
}

/*
 * Pairs an advertising provider with string keywords for an offer ad.
 */
package com.zaltafen.offer.ui.model

import com.zaltafen.advertising.saitama.AdvertisingProvider

data class OfferAd(
    val advertisingProvider: AdvertisingProvider,
    val keywords: Map<String, String>,
)

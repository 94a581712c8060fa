/*
 * Builds the detail viewed screen event in the ADS channel. It marks the page as a detail ad_view
 * and embeds the ad as a single product entry.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.referrer.OfferReferer

/**
 * offer_origin and engine stay null when no referer or engine is given, and products holds exactly
 * one map with ad_view set to 1 for this adId.
 */
@SuppressWarnings("SerialVersionUIDInSerializableClass")
class DetailViewed(adId: String, private val offerOrigin: OfferReferer?, engine: String?, comesFromNormalizedSearch: Boolean) : Screen(
    name = "Detail Viewed",
    channel = Channel.ADS,
    "page_type" to PageType.DETAIL.id,
    "event_name" to "ad_view",
    "ad_id" to adId,
    "offer_origin" to offerOrigin?.zone,
    "engine" to engine,
    "search_with_autocomplete" to comesFromNormalizedSearch,
    "products" to listOf(
        mapOf(
            "id" to adId,
            "category" to "ads",
            "ad_view" to 1
        )
    ),
    version = 2
)

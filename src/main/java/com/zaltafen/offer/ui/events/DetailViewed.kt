/*
 * Builds the version 2 "Detail Viewed" screen event on the ads channel, tagged with the detail
 * page type and the "ad_view" event name.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.referrer.OfferReferer

/**
 * The offer_origin, engine and search_with_autocomplete properties may be null, and the zone is
 * read only when a referrer is given. The products list holds one entry for this ad, with an
 * ad_view count of 1.
 */
internal class DetailViewed(
    adId: String,
    offerOrigin: OfferReferer?,
    engine: String?,
    comesFromNormalizedSearch: Boolean? = null
) : Screen(
    name = "Detail Viewed",
    channel = Channel.ADS,
    properties = arrayOf(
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
        )
    ),
    version = 2
)

/*
 * Screen event on the ADS channel with the detail page type and event_name "ad_view". The adId is
 * sent twice: as ad_id, and inside a one-entry products list with category "ads" and ad_view 1.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

class ExternalDetailViewed(
    private val adId: String
): Screen(
    "External Detail Viewed",
    Channel.ADS,
    "page_type" to PageType.DETAIL.id,
    "event_name" to "ad_view",
    "ad_id" to adId,
    "products" to listOf(
        mapOf(
            "id" to adId,
            "category" to "ads",
            "ad_view" to 1
        )
    )
)

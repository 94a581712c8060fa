/*
 * Screen event for viewing home, sent on the ADS channel with the homepage page type id and an
 * event_name of ad_impression.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

class HomeViewed : Screen(
    "Home Viewed",
    channel = Channel.ADS,
    "page_type" to PageType.HOMEPAGE.id,
    "event_name" to "ad_impression"
)

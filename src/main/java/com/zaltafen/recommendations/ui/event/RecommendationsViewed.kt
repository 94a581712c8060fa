/*
 * Defines the analytics screen event for the recommendations result list, on the ads channel with
 * a list page type.
 */
package com.zaltafen.recommendations.ui.event

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

class RecommendationsViewed : Screen(
    name = "Recommendations Result List Viewed",
    channel = Channel.ADS,
    pageInfo = arrayOf("page_type" to PageType.LIST.id)
)

/*
 * Screen-view event for the since-date filter, reported on the ADS channel.
 */
package com.zaltafen.facets.domain.event

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class FilterSinceDateViewed : Screen(
    name = "Filter SinceDate Viewed",
    channel = Channel.ADS
)

/*
 * Screen event for the filters view on the ads channel, passing version 2 to Screen.
 */
package com.zaltafen.facets.domain.event

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class FiltersViewed : Screen("Filters Viewed", Channel.ADS, version = 2)

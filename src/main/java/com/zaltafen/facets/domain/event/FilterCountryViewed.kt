/*
 * Screen analytics event on the ads channel for the country filter.
 */
package com.zaltafen.facets.domain.event

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class FilterCountryViewed : Screen("Filter Country Viewed", Channel.ADS)

/*
 * Screen analytics event on the ads channel for the category filter.
 */
package com.zaltafen.facets.domain.event

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class FilterCategoryViewed : Screen("Filter Category Viewed", Channel.ADS)

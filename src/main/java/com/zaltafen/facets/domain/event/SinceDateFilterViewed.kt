/*
 * Screen event on the ads channel whose name reads Filter SinceDate Viewed.
 */
package com.zaltafen.facets.domain.event

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SinceDateFilterViewed : Screen("Filter SinceDate Viewed", Channel.ADS)

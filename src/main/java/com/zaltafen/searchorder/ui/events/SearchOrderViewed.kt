/*
 * Analytics screen event for viewing the order screen, reported on the ads channel.
 */
package com.zaltafen.searchorder.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SearchOrderViewed : Screen("Order Viewed", Channel.ADS)

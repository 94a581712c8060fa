/*
 * Screen-view analytics event for the order screen, sent on the ADS channel.
 */
package com.zaltafen.searchorder.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class OrdersViewed : Screen(
    name = "Order Viewed",
    channel = Channel.ADS
)

/*
 * Analytics screen event on the ads channel, with a fixed name.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class OfferReportViewed : Screen(
    screenName = "Offer Report Viewed",
    channel = Channel.ADS
)

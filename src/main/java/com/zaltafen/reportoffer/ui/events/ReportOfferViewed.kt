/*
 * Screen-view analytics event for the offer report, tagged with the ADS channel.
 */
package com.zaltafen.reportoffer.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class ReportOfferViewed : Screen("Offer Report Viewed", Channel.ADS)

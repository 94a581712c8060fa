/*
 * Screen event for the review report form, on the ADS channel.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class ReviewReportViewed : Screen(
    "Review Report Viewed",
    Channel.ADS
)

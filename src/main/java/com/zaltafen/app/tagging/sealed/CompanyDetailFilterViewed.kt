/*
 * Screen event for the company detail filter, on the ADS channel.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class CompanyDetailFilterViewed : Screen(
    "Company Detail Filter Viewed",
    Channel.ADS
)

/*
 * Screen event, version 2 on the ADS channel, for the company rating form.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class CompanyRatingFormViewed : Screen(
    "Company Rating Form Viewed",
    Channel.ADS,
    version = 2
)

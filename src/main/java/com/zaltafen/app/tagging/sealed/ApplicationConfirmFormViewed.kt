/*
 * Screen event for the application confirm form, reported on the ADS channel.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class ApplicationConfirmFormViewed : Screen(
    name = "Application Confirm Form Viewed",
    channel = Channel.ADS
)

/*
 * Screen event for the CV visits list, sent on MY_ACCOUNT at version 2.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyCvVisitsListViewed : Screen(
    name = "MyCv Visits List Viewed",
    channel = Channel.MY_ACCOUNT,
    version = 2
)

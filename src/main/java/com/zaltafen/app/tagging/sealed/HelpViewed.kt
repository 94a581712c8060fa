/*
 * Defines the "Help Viewed" screen event on the help channel, without properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class HelpViewed() : Screen(
    name = "Help Viewed",
    channel = Channel.HELP,
    properties = emptyArray()
)

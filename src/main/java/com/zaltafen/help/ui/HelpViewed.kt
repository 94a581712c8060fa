/*
 * Analytics screen event for help views, on the help channel.
 */
package com.zaltafen.help.ui

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class HelpViewed :
    Screen("Help Viewed", Channel.HELP)

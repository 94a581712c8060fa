/*
 * Analytics screen event for the change-email page, reported on the settings channel.
 */
package com.zaltafen.changeemail.domain.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class ChangeEmailViewed : Screen(
    name = "Change Email Viewed",
    channel = Channel.SETTINGS
)

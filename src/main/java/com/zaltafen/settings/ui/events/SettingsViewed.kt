/*
 * Screen-view analytics event for the settings screen, tagged with the settings channel.
 */
package com.zaltafen.settings.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

internal class SettingsViewed : Screen(
    action = "Settings Viewed",
    channel = Channel.SETTINGS,
)

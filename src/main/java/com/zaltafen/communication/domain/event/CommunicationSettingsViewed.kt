/*
 * Defines the screen-view analytics event for communication settings, sent on the settings channel
 * and tagged with the detail page type.
 */
package com.zaltafen.communication.domain.event

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

internal class CommunicationSettingsViewed : Screen(
    "Communication Settings Viewed",
    Channel.SETTINGS,
    arrayOf("page_type" to PageType.DETAIL.id),
    2,
)

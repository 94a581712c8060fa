package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.Screen

/**
 * Search preferences screen viewed tracking event
 */
class MyPreferencesViewed(origin: EventOrigin) : Screen(
    "MyPreferences Viewed",
    Channel.SETTINGS,
    "origin" to origin.value
)

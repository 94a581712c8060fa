/*
 * Screen-view event for the preferences offer list on the ADS channel.
 */
package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class OffersBySearchPrefsViewed : Screen(
    "Offer Preferences List Viewed",
    Channel.ADS
)

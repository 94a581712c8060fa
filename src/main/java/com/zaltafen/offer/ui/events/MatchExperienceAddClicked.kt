/*
 * Builds the "Match Experience Add Clicked" event, sending only the origin's value.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin

internal class MatchExperienceAddClicked(origin: EventOrigin) : Event(
    name = "Match Experience Add Clicked",
    properties = arrayOf("origin" to origin.value)
)

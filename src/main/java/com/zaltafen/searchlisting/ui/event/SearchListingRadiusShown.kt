/*
 * A plain Event, not a Click, with a fixed name and no extra properties.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.base.analytics.Event

internal class SearchListingRadiusShown : Event(
    name = "Radius Filter Shown",
    extraProperties = emptyArray()
)

/*
 * Plain Event, not a Click, recorded when the radius filter is shown.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Event

class SearchFormRadiusShown : Event(
    name = "Radius Filter Shown",
)

/*
 * Click event that carries the tapped recent search's index under "search_position".
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

data class RecentSearchClicked(
    private val positionIndex: Int,
) : Click(
    name = "Recent Search Clicked",
    "search_position" to positionIndex,
)

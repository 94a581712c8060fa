/*
 * Click event that carries the tapped autocomplete entry's index under the "autocomplete_position"
 * key.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

data class AutocompleteSearchClicked(
    private val positionIndex: Int,
) : Click(
    name = "Autocomplete Search Clicked",
    "autocomplete_position" to positionIndex,
)

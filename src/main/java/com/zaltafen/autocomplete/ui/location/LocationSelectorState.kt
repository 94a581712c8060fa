/*
 * Holds the typed location query and the location suggestions found for it, both empty by default.
 */
package com.zaltafen.autocomplete.ui.location

import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation

data class LocationSelectorState(
    val query: String = "",
    val suggestions: List<AutocompleteOfferSearchLocation> = emptyList(),
)

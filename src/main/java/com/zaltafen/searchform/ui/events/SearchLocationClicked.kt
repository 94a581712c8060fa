/*
 * Click event that describes a chosen search location by its value and its kind.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.base.analytics.Click

data class SearchLocationClicked(
    private val location: AutocompleteOfferSearchLocation,
) : Click(
    name = "Search Location Clicked",
    "search_location" to location.value,
    "type_location" to when (location) {
        is AutocompleteOfferSearchLocation.City -> "city"
        is AutocompleteOfferSearchLocation.Country -> "country"
        is AutocompleteOfferSearchLocation.Province -> "province"
    },
    version = 2,
)

/*
 * Holds a search form location with its label, ids, radius and autocomplete match; by default the
 * label is empty and every other field is null.
 */
package com.zaltafen.searchform.ui.model

import com.zaltafen.autocomplete.domain.model.AutocompleteLocationByCity

data class SearchFormLocationUi(
    val label: String = "",
    val value: String? = null,
    val countryId: Int? = null,
    val provinceId: Int? = null,
    val cityId: Int? = null,
    val radius: Int? = null,
    val autocompleteLocationByCity: AutocompleteLocationByCity? = null
)

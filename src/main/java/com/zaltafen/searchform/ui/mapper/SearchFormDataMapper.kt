/*
 * Turns the search form's selected location into filter parameters for a search. Each non-null
 * country, province and city id becomes its own FilterParam holding one value. The entries are
 * added in that fixed order.
 */
package com.zaltafen.searchform.ui.mapper

import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.searchform.ui.SearchFormState

class SearchFormDataMapper {
    fun mapFilters(searchFormState: SearchFormState): List<FilterParam> {
        val list = mutableListOf<FilterParam>()
        // With no location chosen, the list stays empty. A location with only a city id yields a
        // single CityIds entry.
        searchFormState.formData.location?.let { expectedAutocompleteLocation ->
            expectedAutocompleteLocation.countryId?.let {
                // Ids are passed as strings, so country id 34 becomes values ["34"].
                list.add(
                    FilterParam(
                        type = FilterType.CountryIds,
                        values = listOf(it.toString())
                    )
                )
            }
            expectedAutocompleteLocation.provinceId?.let {
                list.add(
                    FilterParam(
                        type = FilterType.ProvinceIds,
                        values = listOf(it.toString())
                    )
                )
            }
            expectedAutocompleteLocation.cityId?.let {
                list.add(
                    FilterParam(
                        type = FilterType.CityIds,
                        values = listOf(it.toString())
                    )
                )
            }
        }
        return list
    }
}

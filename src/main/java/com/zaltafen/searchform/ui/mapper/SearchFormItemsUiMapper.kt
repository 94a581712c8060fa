/*
 * Builds the search form's UI items from domain data inside viewMapper. Recent searches are mapped
 * one by one. A default location, when present, is converted and then given autocomplete data
 * looked up by its city id.
 */
package com.zaltafen.searchform.ui.mapper

import com.zaltafen.autocomplete.domain.ObtainAutocompleteLocationByCityUseCase
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.searchform.domain.model.SearchFormItems
import com.zaltafen.searchform.ui.model.SearchFormItemsUi
import com.zaltafen.searchform.ui.model.toSearchFormLocationUi

class SearchFormItemsUiMapper(
    private val recentSearchUiMapper: RecentSearchUiMapper,
    private val autocompleteLocationByCityUseCase: ObtainAutocompleteLocationByCityUseCase
) {

    /**
     * The function suspends because the city lookup may run inside it.
     */
    suspend fun toUi(searchFormItems: SearchFormItems) = viewMapper {
        val locationUi = searchFormItems.defaultLocation?.toSearchFormLocationUi()
        SearchFormItemsUi(
            recentSearches = searchFormItems.recentSearches.map {
                recentSearchUiMapper.toUi(it)
            },
            defaultLocation = locationUi?.let{
                // A null city id, or a lookup result with no right value, leaves
                // autocompleteLocationByCity null instead of failing the whole mapping.
                it.copy(
                    autocompleteLocationByCity = it.cityId?.let { cityId->
                        autocompleteLocationByCityUseCase.obtainAutocompleteLocationsByCity(cityId).toRightValueOrNull()
                    }
                )
            }
        )
    }
}

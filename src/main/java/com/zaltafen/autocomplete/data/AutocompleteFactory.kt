/*
 * Chooses the autocomplete source from the selected country's autocomplete flag, deciding again on
 * each call.
 */
package com.zaltafen.autocomplete.data

import com.zaltafen.autocomplete.domain.AutocompleteDataSource
import com.zaltafen.base.country.CountryDataSource

class AutocompleteFactory(
    private val countryDataSource: CountryDataSource,
    private val autocompleteDataSourceFromApi: AutocompleteDataSourceFromApi,
    private val autocompleteDataSourceEmpty: AutocompleteDataSourceEmpty
) {
    fun getAutocompleteDataSource(): AutocompleteDataSource {
        // No selected country falls back to the empty source, as does a country with the flag off.
        // Only an enabled country gets the API source.
        return countryDataSource.obtainCountrySelected()?.let {
            if(it.isAutocompleteEnabled) autocompleteDataSourceFromApi
            else autocompleteDataSourceEmpty
        } ?: autocompleteDataSourceEmpty
    }
}

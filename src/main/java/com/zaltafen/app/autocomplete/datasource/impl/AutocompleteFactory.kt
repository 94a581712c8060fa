/*
 * Picks the autocomplete source for the selected country: the API-backed source when that country
 * has autocomplete enabled, otherwise the empty source.
 */
package com.zaltafen.app.autocomplete.datasource.impl

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource

class AutocompleteFactory(private val countryDataSource: CountryDataSource,
                          private val autocompleteDataSourceFromApi: AutocompleteDataSourceFromApi,
                          private val autocompleteDataSourceEmpty: AutocompleteDataSourceEmpty) {

    fun getAutocompleteDataSource() : AutocompleteDataSource {
        // The country is read on every call and not stored, so changing the selected country
        // affects the next call.
        val userCountry = countryDataSource.obtainCountrySelected()
        return if (userCountry != null) {
            if (userCountry.isAutocompleteEnabled()) autocompleteDataSourceFromApi else autocompleteDataSourceEmpty
        } else {
            // With no country selected (null), callers get the empty source, as they do for a
            // disabled country.
            autocompleteDataSourceEmpty
        }
    }

}

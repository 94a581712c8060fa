/*
 * Looks up the dictionary entry for the currently selected country and turns it into a
 * SearchPreferencesLocation.
 */
package com.zaltafen.search.preferences.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.search.preferences.domain.model.SearchPreferencesLocation

class GetCountryLocationItemUseCase(
    private val dictionaryDataSource: DictionaryDataSource,
    private val countryDataSource: CountryDataSource
) {

    suspend fun obtainCountryDefaultCountry(): SearchPreferencesLocation? = useCase {
        // A lookup result with id 0 gives null. Any other entry supplies its id, and its value
        // fills both text fields of the location.
        dictionaryDataSource
            .findById(
                DictionaryKeys.COUNTRY,
                countryDataSource.requireCountrySelected().id
            )
            .takeIf { it.id != 0 }
            ?.let { SearchPreferencesLocation(it.id, it.value, it.value) }
    }

}

/*
 * Looks up a location for a city id with no input check, passing the data source's Either straight
 * through useCase; a null right value means no location was found.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.autocomplete.domain.model.AutocompleteLocationByCity
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class ObtainAutocompleteLocationByCityUseCase(
    private val autoCompleteDataSource: AutoCompleteDataSource
) {

    suspend fun obtainAutocompleteLocationsByCity(cityId: Int): Either<Throwable, AutocompleteLocationByCity?> =
        useCase {
            autoCompleteDataSource.obtainAutocompleteLocationByCity(cityId = cityId)
        }
}

/*
 * Looks up offer search locations for a typed prefix, answering an empty prefix with an empty
 * Right list without calling the data source; any other prefix goes with maxResults to
 * AutoCompleteDataSource.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.domain.Either.Right

class ObtainAutocompleteOfferSearchLocationsUseCase(
    private val autoCompleteDataSource: AutoCompleteDataSource
) {
    suspend fun obtainAutocompleteOfferSearchLocations(
        prefix: String,
        maxResults: Int? = null
    ): Either<Throwable, List<AutocompleteOfferSearchLocation>> = useCase {

        when {
            // Only a zero-length string short-circuits here, so a prefix of spaces such as " "
            // still reaches the data source.
            prefix.isEmpty() -> Right(emptyList())

            else -> autoCompleteDataSource.obtainAutocompleteOfferSearchLocations(
                prefix,
                maxResults
            )
        }
    }
}

/*
 * Turns a partial center name into the matching center names from the data source, and offers a
 * blocking variant that waits on the suspend version.
 */
package com.zaltafen.app.autocomplete.domain.usecase

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.base.coroutines.useCase
import kotlinx.coroutines.runBlocking

class AutocompleteCenterUseCase(
    private val autocompleteDataSource: AutocompleteDataSource
) {

    suspend fun obtainAutocompleteCenter(
        incompleteCenter: String
    ) = useCase {
        // Only a zero-length string skips the lookup, so whitespace-only input still queries.
        if (incompleteCenter.isEmpty()) {
            return@useCase emptyList()
        } else {
            autocompleteDataSource.autocompleteCenter(
                incompleteCenter
            ).map {
                it.name
            }
        }
    }

    fun obtainAutocompleteCenterBlocking(incompleteCenter: String) = runBlocking {
        obtainAutocompleteCenter(incompleteCenter)
    }

}

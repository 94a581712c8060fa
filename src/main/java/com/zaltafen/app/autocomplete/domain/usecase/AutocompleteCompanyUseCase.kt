/*
 * Turns a partial company name into the matching company names from the data source, and the
 * blocking variant runs the same suspend call under runBlocking.
 */
package com.zaltafen.app.autocomplete.domain.usecase

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.base.coroutines.useCase
import kotlinx.coroutines.runBlocking

class AutocompleteCompanyUseCase(
    private val autocompleteDataSource: AutocompleteDataSource
) {

    suspend fun obtainAutocompleteCompany(
        incompleteCompanyName: String
    ) = useCase {
        // An empty query returns an empty list without touching the data source.
        if (incompleteCompanyName.isEmpty()) {
            return@useCase emptyList()
        } else {
            autocompleteDataSource.autocompleteCompany(
                incompleteCompanyName
            ).map {
                it.name
            }
        }
    }

    /**
     * Blocks the calling thread until the lookup finishes.
     */
    fun obtainAutocompleteCompanyBlocking(incompleteCompanyName: String) = runBlocking {
        obtainAutocompleteCompany(incompleteCompanyName)
    }

}

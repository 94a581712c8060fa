/*
 * Turns a partial training-center name into suggested names from the data source. It offers a
 * suspending entry point and a blocking wrapper around it.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.base.coroutines.useCase
import kotlinx.coroutines.runBlocking

class AutocompleteCenterUseCase(
    private val autocompleteDataSource: AutocompleteDataSource
) {

    suspend fun obtainAutocompleteCenter(incompleteCenter: String): List<String> {
        return useCase {
            // Empty input returns an empty list and never reaches the data source.
            if (incompleteCenter.isEmpty()) {
                return@useCase emptyList()
            }
            autocompleteDataSource.autocompleteCenter(incompleteCenter).map { it.name }
        }
    }

    /**
     * runBlocking holds the calling thread until the lookup finishes.
     */
    fun obtainAutocompleteCenterBlocking(incompleteCenter: String): List<String> = runBlocking {
        obtainAutocompleteCenter(incompleteCenter)
    }
}

/*
 * Turns partial profession text into suggested profession names by querying the autocomplete data
 * source inside the shared useCase wrapper, and offers a blocking variant for callers that are not
 * in a coroutine.
 */
package com.zaltafen.app.autocomplete.domain.usecase

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.base.coroutines.useCase
import kotlinx.coroutines.runBlocking

class AutocompleteProfessionUseCase(private val autocompleteDataSource: AutocompleteDataSource) {

    suspend fun obtainAutocompleteProfession(incompleteProfession: String): List<String> = useCase {
        // Empty input returns an empty list without calling the data source, while even a single
        // character is sent on.
        if (incompleteProfession.isEmpty()) {
            return@useCase emptyList<String>()
        }

        return@useCase autocompleteDataSource
            .autocompleteProfession(incompleteProfession)
            .map { it.name }
    }


    /**
     * Holds the calling thread until the suspending lookup returns its list.
     */
    fun obtainAutocompleteProfessionBlocking(incompleteProfession: String) = runBlocking {
        obtainAutocompleteProfession(incompleteProfession)
    }


}

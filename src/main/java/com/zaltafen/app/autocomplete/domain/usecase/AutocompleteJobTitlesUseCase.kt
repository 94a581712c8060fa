/*
 * Fetches up to maxResults job-title matches for a partial title and maps each into an
 * AutocompleteSuggestion, and the blocking variant defaults the limit to five.
 */
package com.zaltafen.app.autocomplete.domain.usecase

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.app.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.coroutines.useCase
import kotlinx.coroutines.runBlocking

class AutocompleteJobTitlesUseCase(
    private val autocompleteDataSource: AutocompleteDataSource
) {

    suspend fun obtainAutocompleteJobTitle(
        incompleteJobTitle: String,
        maxResults: Int
    ) = useCase {
        // Empty input yields an empty list with no data-source call.
        if (incompleteJobTitle.isEmpty()) {
            return@useCase emptyList()
        } else {
            autocompleteDataSource.autocompleteJobTitles(
                incompleteJobTitle, maxResults
            ).map {
                // Null ids or value become an empty list or empty string, so suggestions never
                // carry nulls.
                AutocompleteSuggestion(it.ids.orEmpty(), it.value.orEmpty())
            }
        }
    }

    fun obtainAutocompleteJobTitleBlocking(incompleteJobTitle: String, maxResults: Int = 5) = runBlocking {
        obtainAutocompleteJobTitle(incompleteJobTitle, maxResults)
    }

    companion object

}

/*
 * Turns a partial job title into suggestions by passing it and a result limit to the data source,
 * then copying each result's ids and job title into an AutocompleteSuggestion; a blocking wrapper
 * serves callers outside coroutines.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.coroutines.useCase
import kotlinx.coroutines.runBlocking

class AutocompleteJobTitlesUseCase (
    private val autoCompleteJobTitleDataSource: AutoCompleteJobTitleDataSource
) {

    suspend fun obtainAutocompleteJobTitle(
        incompleteJobTitle: String,
        maxResults: Int = DEFAULT_MAX_RESULTS
    ): List<AutocompleteSuggestion> =
        useCase {
            // Empty input returns an empty list without querying the data source; a blank string
            // such as " " is not empty and is still sent.
            if (incompleteJobTitle.isEmpty()) {
                emptyList()
            } else {
                autoCompleteJobTitleDataSource.autocompleteJobTitles(
                    prefix = incompleteJobTitle,
                    maxResults = maxResults
                ).map {
                    AutocompleteSuggestion(
                        ids = it.ids,
                        jobTitle = it.jobTitle
                    )
                }
            }
        }

    @JvmOverloads
    fun obtainAutocompleteJobTitleBlocking(
        incompleteJobTitle: String,
        maxResults: Int = DEFAULT_MAX_RESULTS
    ): List<AutocompleteSuggestion> = runBlocking {
        obtainAutocompleteJobTitle(incompleteJobTitle, maxResults)
    }

    companion object {
        private const val DEFAULT_MAX_RESULTS = 5
    }
}

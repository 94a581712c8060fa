/*
 * Job-title autocomplete exposed as a suspend call and as a blocking wrapper for Java. A result
 * that toRightValueOrNull turns into null becomes an empty list, so callers get a plain list
 * instead of an Either.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.coroutines.useCase
import kotlinx.coroutines.runBlocking

class ObtainAutocompleteJobTitlesUseCase(
    private val autoCompleteDataSource: AutoCompleteDataSource
) {
    suspend fun obtainAutocompleteJobTitle(
        incompleteJobTitle: String, maxResults: Int = 5
    ): List<AutocompleteSuggestion> = useCase {
        // Only the empty string skips the lookup; unlike the companies use case, whitespace such
        // as " " is still sent.
        if (incompleteJobTitle.isEmpty()) return@useCase emptyList()

        autoCompleteDataSource.obtainAutocompleteJobTitles(
            prefix = incompleteJobTitle,
            maxResults = maxResults
        ).toRightValueOrNull() ?: emptyList()
    }

    /**
     * Blocking form for Java callers, with the default of five results.
     */
    @JvmOverloads
    fun obtainAutocompleteJobTitleBlocking(
        incompleteJobTitle: String,
        maxResults: Int = 5
    ): List<AutocompleteSuggestion> = runBlocking {
        // runBlocking holds the calling thread until the suspend lookup finishes.
        obtainAutocompleteJobTitle(incompleteJobTitle, maxResults)
    }

    companion object
}

/*
 * Domain contract that returns job-title suggestions for a prefix, capped at maxResults.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion

interface AutoCompleteJobTitleDataSource {

    suspend fun autocompleteJobTitles(
        prefix: String,
        maxResults: Int
    ): List<AutocompleteSuggestion>
}

/*
 * Fetches job title suggestions for a prefix from the job-title REST API on the IO dispatcher.
 * Each result is mapped into a domain suggestion.
 */
package com.zaltafen.autocomplete.data

import com.zaltafen.autocomplete.data.api.MsAutocompleteJobTitleRestApi
import com.zaltafen.autocomplete.data.model.AutocompleteSuggestionApiModel
import com.zaltafen.autocomplete.domain.AutoCompleteJobTitleDataSource
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class AutoCompleteJobTitleDataSourceImpl(
    private val msAutocompleteJobTitleRestApi: MsAutocompleteJobTitleRestApi
) : AutoCompleteJobTitleDataSource {

    override suspend fun autocompleteJobTitles(
        prefix: String,
        maxResults: Int
    ): List<AutocompleteSuggestion> = withContext(DispatchersProvider.io) {
        // A null response means no suggestions, so callers get an empty list, never null.
        val list: List<AutocompleteSuggestionApiModel>? = msAutocompleteJobTitleRestApi.autocompleteJobTitles(prefix, maxResults)

        // Each API item gives one id, which is wrapped in a one-element list to fill the
        // suggestion's id list.
        list?.map { AutocompleteSuggestion(listOf(it.id), it.value) }
            ?: emptyList()
    }

}

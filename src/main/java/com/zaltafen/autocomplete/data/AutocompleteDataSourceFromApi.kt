/*
 * Serves all four autocomplete lookups from the autocomplete microservice API. Each call switches
 * to the IO dispatcher and maps API models to domain models. API errors are not caught here and
 * propagate to the caller.
 */
package com.zaltafen.autocomplete.data

import com.zaltafen.autocomplete.data.api.AutocompleteMicroserviceApi
import com.zaltafen.autocomplete.data.model.AutocompleteSuggestionApiModel
import com.zaltafen.autocomplete.domain.AutocompleteDataSource
import com.zaltafen.autocomplete.domain.model.AutocompleteCenter
import com.zaltafen.autocomplete.domain.model.AutocompleteCompany
import com.zaltafen.autocomplete.domain.model.AutocompleteSkill
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class AutocompleteDataSourceFromApi(
    private val autocompleteMicroserviceApi: AutocompleteMicroserviceApi
) : AutocompleteDataSource {
    override suspend fun autocompleteCenter(value: String): List<AutocompleteCenter> =
        withContext(DispatchersProvider.io) {
            // Only each item's value is kept, as the name. Skills and companies below are mapped
            // the same way.
            autocompleteMicroserviceApi.autocompleteCenter(value).map { AutocompleteCenter(name = it.value) }
        }
    override suspend fun autocompleteSkill(value: String): List<AutocompleteSkill> =
        withContext(DispatchersProvider.io) {
            autocompleteMicroserviceApi.autocompleteSkill(value).map { AutocompleteSkill(name = it.value) }
        }
    override suspend fun autocompleteCompany(value: String): List<AutocompleteCompany> =
        withContext(DispatchersProvider.io) {
            autocompleteMicroserviceApi.autocompleteCompany(value).map { AutocompleteCompany(name = it.value) }
        }
    override suspend fun autocompleteJobTitles(
        prefix: String,
        maxResults: Int
    ): List<AutocompleteSuggestion> = withContext(DispatchersProvider.io) {
        // Only the job title response is typed as nullable, and null becomes an empty list.
        val list: List<AutocompleteSuggestionApiModel>? = autocompleteMicroserviceApi.autocompleteJobTitles(prefix, maxResults)
        // Each item already carries a list of ids, which is passed through as is, unlike the
        // one-id wrapping in AutoCompleteJobTitleDataSourceImpl.
        list?.map { AutocompleteSuggestion(it.ids, it.value) } ?: emptyList()
    }
}

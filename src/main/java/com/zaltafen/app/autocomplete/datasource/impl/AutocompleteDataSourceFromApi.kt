/*
 * Fetches autocomplete suggestions for centers, skills, companies, professions and job titles by
 * forwarding each request to the injected autocomplete API client. Every method follows the same
 * path: it switches to the IO dispatcher, calls the matching client method with the caller's
 * arguments, and returns that list unchanged.
 */
package com.zaltafen.app.autocomplete.datasource.impl

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteCenterApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteCompanyApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteProfessionApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteSkillApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteSuggestionApiModel
import com.zaltafen.app.base.datasource.api.retrofit.AutocompleteMicroserviceApi
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the API client, so calls can run concurrently and in any order; nothing
 * is cached or mapped here.
 */
class AutocompleteDataSourceFromApi(private val autocompleteMicroserviceApi: AutocompleteMicroserviceApi) : AutocompleteDataSource {

    override suspend fun autocompleteCenter(value: String?): List<AutocompleteCenterApiModel> {
        // withContext suspends the caller until the API call finishes on the IO dispatcher, then
        // resumes on the caller's context; any exception from the call is rethrown to the caller.
        return withContext(DispatchersProvider.io) {
            // A null value is passed straight through, so how null is handled is up to the API
            // client.
            autocompleteMicroserviceApi.autocompleteCenter(value)
        }
    }

    override suspend fun autocompleteSkill(value: String?): List<AutocompleteSkillApiModel> {
        return withContext(DispatchersProvider.io) {
            autocompleteMicroserviceApi.autocompleteSkill(value)
        }
    }

    override suspend fun autocompleteCompany(value: String?): List<AutocompleteCompanyApiModel> {
        return withContext(DispatchersProvider.io) {
            autocompleteMicroserviceApi.autocompleteCompany(value)
        }
    }

    override suspend fun autocompleteProfession(value: String?): List<AutocompleteProfessionApiModel> {
        return withContext(DispatchersProvider.io) {
            autocompleteMicroserviceApi.autocompleteProfession(value)
        }
    }

    /**
     * Unlike the other lookups, this one also forwards maxResults, and its range is not checked
     * here, so 0 or a negative value reaches the API as given.
     */
    override suspend fun autocompleteJobTitles(prefix: String?, maxResults: Int): List<AutocompleteSuggestionApiModel> {
        return withContext(DispatchersProvider.io) {
            autocompleteMicroserviceApi.autocompleteJobTitles(prefix, maxResults)
        }
    }

}

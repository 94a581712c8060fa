/*
 * Autocomplete source that answers every lookup with an empty list and does no I/O.
 * AutocompleteFactory returns it when no country is selected or the selected country has
 * autocomplete turned off.
 */
package com.zaltafen.autocomplete.data

import com.zaltafen.autocomplete.domain.AutocompleteDataSource
import com.zaltafen.autocomplete.domain.model.AutocompleteCenter
import com.zaltafen.autocomplete.domain.model.AutocompleteCompany
import com.zaltafen.autocomplete.domain.model.AutocompleteSkill
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion

class AutocompleteDataSourceEmpty : AutocompleteDataSource {
    override suspend fun autocompleteCenter(value: String): List<AutocompleteCenter> = emptyList()

    override suspend fun autocompleteSkill(value: String): List<AutocompleteSkill> = emptyList()

    override suspend fun autocompleteCompany(value: String): List<AutocompleteCompany> = emptyList()

    /**
     * prefix and maxResults are ignored, so no limit or input changes the result.
     */
    override suspend fun autocompleteJobTitles(
        prefix: String,
        maxResults: Int
    ): List<AutocompleteSuggestion> = emptyList()

}

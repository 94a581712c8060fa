/*
 * Declares suspending lookups that turn typed text into lists of center, skill, company or
 * job-title suggestions; callers must invoke them from a coroutine.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.autocomplete.domain.model.AutocompleteCenter
import com.zaltafen.autocomplete.domain.model.AutocompleteCompany
import com.zaltafen.autocomplete.domain.model.AutocompleteSkill
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion

interface AutocompleteDataSource {
    suspend fun autocompleteCenter(value: String): List<AutocompleteCenter>
    suspend fun autocompleteSkill(value: String): List<AutocompleteSkill>
    suspend fun autocompleteCompany(value: String): List<AutocompleteCompany>
    /**
     * Only job titles take a result cap; the other lookups leave list size to the implementation.
     */
    suspend fun autocompleteJobTitles(prefix: String, maxResults: Int): List<AutocompleteSuggestion>
}

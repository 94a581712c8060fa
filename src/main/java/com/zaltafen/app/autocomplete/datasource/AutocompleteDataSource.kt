/*
 * Declares suspending lookups that return autocomplete results for companies, centers, skills,
 * professions and job titles, each narrowed by an optional filter text.
 */
package com.zaltafen.app.autocomplete.datasource

import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteCenterApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteCompanyApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteProfessionApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteSkillApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteSuggestionApiModel

interface AutocompleteDataSource {
    suspend fun autocompleteCompany(filter: String?): List<AutocompleteCompanyApiModel>
    suspend fun autocompleteCenter(filter: String?): List<AutocompleteCenterApiModel>
    suspend fun autocompleteSkill(filter: String?): List<AutocompleteSkillApiModel>
    suspend fun autocompleteProfession(filter: String?): List<AutocompleteProfessionApiModel>
    /**
     * Unlike the other lookups, job titles also take a limit argument and return generic
     * suggestions carrying ids and a value.
     */
    suspend fun autocompleteJobTitles(filter: String?, limit: Int): List<AutocompleteSuggestionApiModel>
}

/*
 * Implements AutocompleteDataSource with every lookup returning an empty list regardless of filter
 * or limit, so callers get no suggestions and never see an error.
 */
package com.zaltafen.app.autocomplete.datasource.impl

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteCenterApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteCompanyApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteProfessionApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteSkillApiModel
import com.zaltafen.app.autocomplete.datasource.api.model.AutocompleteSuggestionApiModel

/**
 * Usable wherever an AutocompleteDataSource is needed; none of its suspend functions contains a
 * suspension point, so each returns immediately.
 */
class AutocompleteDataSourceEmpty : AutocompleteDataSource {
    override suspend fun autocompleteCenter(filter: String?): List<AutocompleteCenterApiModel> = emptyList()

    override suspend fun autocompleteSkill(filter: String?): List<AutocompleteSkillApiModel> = emptyList()

    override suspend fun autocompleteCompany(filter: String?): List<AutocompleteCompanyApiModel> = emptyList()

    override suspend fun autocompleteProfession(filter: String?): List<AutocompleteProfessionApiModel> = emptyList()
    /**
     * The limit is ignored too, so even a positive limit yields nothing.
     */
    override suspend fun autocompleteJobTitles(filter: String?, limit: Int): List<AutocompleteSuggestionApiModel> = emptyList()
}

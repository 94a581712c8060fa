/*
 * Maps partial skill text to suggested skill names from the autocomplete data source, run through
 * the shared useCase wrapper.
 */
package com.zaltafen.app.autocomplete.domain.usecase

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.base.coroutines.useCase

class AutocompleteSkillUseCase(private val autocompleteDataSource: AutocompleteDataSource) {

    suspend fun obtainAutocompleteSkill(incompleteSkillName: String): List<String> = useCase {
        // Only an empty string short-circuits, so whitespace-only text is still queried.
        if (incompleteSkillName.isEmpty()) {
            return@useCase emptyList<String>()
        }

        return@useCase autocompleteDataSource
                .autocompleteSkill(incompleteSkillName)
                .map { it -> it.name }
    }

}

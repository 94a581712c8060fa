/*
 * Maps a partial skill name to the names of the data source's results, returning an empty list for
 * empty input without querying the source.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.base.coroutines.useCase

class AutocompleteSkillUseCase(
    private val autocompleteDataSource: AutocompleteDataSource
) {

    suspend fun obtainAutocompleteSkill(incompleteSkillName: String): List<String> =
        useCase {
            if (incompleteSkillName.isEmpty()) {
                emptyList()
            } else {
                autocompleteDataSource.autocompleteSkill(incompleteSkillName).map { it.name }
            }
        }
}

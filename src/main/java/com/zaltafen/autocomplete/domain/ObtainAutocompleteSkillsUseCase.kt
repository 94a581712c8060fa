/*
 * Turns a skills prefix into a list of skill names, returning an empty Right list for blank
 * prefixes without calling the data source. Otherwise it maps each entry of a Right response to
 * its name and passes a Left on unchanged.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.domain.Either.Left
import com.zaltafen.base.domain.Either.Right

class ObtainAutocompleteSkillsUseCase(
    private val autocompleteDataSource: AutoCompleteDataSource
) {
    suspend fun obtainAutocompleteSkills(
        prefix: String,
        maxResults: Int? = null
    ): Either<Throwable, List<String>> = useCase {
        when {
            // isBlank, unlike the isEmpty checks of the other autocomplete use cases, also treats
            // whitespace-only prefixes such as "  " as having no results.
            prefix.isBlank() -> Right(emptyList())
            else -> { 
                val response = autocompleteDataSource.obtainAutocompleteSkills(
                    prefix, maxResults
                )

                when (response) {
                    is Left -> response
                    is Right -> Right(
                        response.right.map { autocompleteSkillsResponse ->
                            autocompleteSkillsResponse.name
                        })
                }
            }
        }
    }
}

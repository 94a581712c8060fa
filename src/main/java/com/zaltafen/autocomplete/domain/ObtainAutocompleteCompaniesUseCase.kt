/*
 * Company autocomplete that answers a blank prefix with an empty success, and otherwise delegates
 * to the data source inside useCase.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.autocomplete.domain.model.AutocompleteCompany
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class ObtainAutocompleteCompaniesUseCase(
    private val autocompleteDataSource: AutoCompleteDataSource
) {
    suspend fun obtainAutocompleteCompany(prefix: String): Either<Throwable, List<AutocompleteCompany>> = useCase {
        // isBlank treats whitespace-only input such as "  " as empty, so no lookup runs.
        if(prefix.isBlank()) {
            return@useCase Either.Right(emptyList())
        }

        autocompleteDataSource.obtainAutocompleteCompanies(prefix = prefix)
    }
}

/*
 * Looks up company suggestions for a partial name. The suspending method returns full domain
 * models, while the blocking variant waits for that result and keeps only each name.
 */
package com.zaltafen.autocomplete.domain

import com.zaltafen.autocomplete.domain.model.AutocompleteCompany
import com.zaltafen.base.coroutines.useCase
import kotlinx.coroutines.runBlocking

class AutocompleteCompanyUseCase(
    private val autocompleteDataSource: AutocompleteDataSource
) {

    suspend fun obtainAutocompleteCompany(incompleteCompanyName: String): List<AutocompleteCompany> = useCase {
        // An empty name short-circuits to an empty list, so the data source is not called.
        if (incompleteCompanyName.isEmpty()) {
            return@useCase emptyList()
        }
        autocompleteDataSource.autocompleteCompany(incompleteCompanyName)
    }

    fun obtainAutocompleteCompanyBlocking(incompleteCompanyName: String): List<String> = runBlocking {
        obtainAutocompleteCompany(incompleteCompanyName).map {
            it.name
        }
    }
}

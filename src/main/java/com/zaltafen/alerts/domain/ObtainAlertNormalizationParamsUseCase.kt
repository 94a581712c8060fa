/*
 * Fetches job title autocomplete suggestions that serve as parameters for normalizing an alert's
 * job title, and returns them wrapped in an Either.
 */
package com.zaltafen.alerts.domain

import com.zaltafen.autocomplete.domain.AutoCompleteDataSource
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

/**
 * [ObtainAlertNormalizationParamsUseCase] class allows you to obtain
 * the params to normalize a job title
 */
class ObtainAlertNormalizationParamsUseCase(private val autoCompleteDataSource: AutoCompleteDataSource) {

    suspend fun obtainParams(jobTitle: String): Either<Throwable, List<AutocompleteSuggestion>> =
        useCase {
            // The full job title is sent as the prefix, and at most five suggestions are
            // requested.
            autoCompleteDataSource.obtainAutocompleteJobTitles(
                prefix = jobTitle,
                maxResults = 5
            )
        }

    companion object
}

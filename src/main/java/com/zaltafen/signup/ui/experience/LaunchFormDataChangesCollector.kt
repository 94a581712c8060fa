/*
 * Turns each typed company name into a list of suggested company names and emits it downstream,
 * using the view model's feature flag threshold and its autocomplete use case.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.autocomplete.domain.model.AutocompleteCompany
import com.zaltafen.autocomplete.domain.model.withDefault
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchFormDataChangesCollector(
    private val downstream: FlowCollector<List<String>>,
    private val viewModel: EditSignUpExperienceViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val threshold = viewModel.editExperienceAutocompleteFeatureFlag.threshold
        // Inputs shorter than the threshold get no suggestions
        val autocomplete = if (value.length < threshold) {
            emptyList()
        } else {
            // A null result from toRightValueOrNull is read as an empty list before
            // withDefault(value) is applied.
            viewModel.autocompleteCompanyUseCase.obtainAutocompleteCompany(value)
                .toRightValueOrNull()
                .orEmpty()
                .withDefault(value)
        }
        downstream.emit(autocomplete.map(AutocompleteCompany::name))
    }
}

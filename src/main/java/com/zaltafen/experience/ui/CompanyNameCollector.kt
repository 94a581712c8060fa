/*
 * Turns each company name typed into a list of suggested company names and emits one list per
 * input. Each lookup is awaited inside emit, so inputs are handled one at a time, in order.
 */
package com.zaltafen.experience.ui

import com.zaltafen.autocomplete.domain.model.withDefault
import kotlinx.coroutines.flow.FlowCollector

class CompanyNameCollector(
    private val downstream: FlowCollector<List<String>>,
    private val viewModel: EditExperienceViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Inputs shorter than the configured threshold skip the lookup
        val autocompleteList = if (value.length < viewModel.editExperienceAutocompleteFeatureFlag.threshold) {
            emptyList()
        } else {
            // A failed or null lookup result becomes an empty list before withDefault gets the
            // typed value, and each result is reduced to its name.
            viewModel.autocompleteCompanyUseCase
                .obtainAutocompleteCompany(value)
                .toRightValueOrNull()
                .orEmpty()
                .withDefault(value)
                .map { it.name }
        }

        downstream.emit(autocompleteList)
    }
}

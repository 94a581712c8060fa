/*
 * Immutable UI state for the search preferences form, combining entered data, validation errors,
 * dictionary option lists and a processing flag with two derived flags that limit adding job
 * positions and provinces.
 */
package com.zaltafen.search.preferences.ui

import com.zaltafen.autocomplete.ui.province.isAllProvincesItem
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormErrors
import com.zaltafen.search.preferences.ui.model.SalaryPeriod

data class SearchPreferencesFormState(
    val formData: SearchPreferencesFormData = SearchPreferencesFormData(),
    val formErrors: SearchPreferencesFormErrors = SearchPreferencesFormErrors(),
    val remoteWorks: List<DictionaryItem> = emptyList(),
    val allProvincesItem: DictionaryItem? = null,
    val contractTypes: List<DictionaryItem> = emptyList(),
    val workdays: List<DictionaryItem> = emptyList(),
    val salaryPeriods: Set<SalaryPeriod?> = emptySet(),
    val isProcessingAction: Boolean = false,
) {
    /**
     * Body properties are evaluated in the constructor, so each copy() recomputes them; e.g. 4 job
     * positions allow adding, 5 do not.
     */
    val addJobTitleEnabled: Boolean = formData.jobPositions.size < 5

    // Provinces can be added while under the limit and the "all provinces" item isn't selected.
    val addProvinceEnabled: Boolean =
        formData.provinces.size < 10 && formData.provinces.none { it.isAllProvincesItem() }
}

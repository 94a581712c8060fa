/*
 * Immutable snapshot of the sign-up preferences screen: form data and errors, dictionary lists
 * offered as choices, and a busy flag. Both enabled flags are computed from formData in the
 * constructor, so every copy recomputes them.
 */
package com.zaltafen.signup.ui.preferences

import com.zaltafen.autocomplete.ui.province.isAllProvincesItem
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.signup.domain.preferences.model.SignUpPreferencesFormData
import com.zaltafen.signup.domain.preferences.model.SignUpPreferencesFormErrors
import com.zaltafen.signup.ui.preferences.model.SalaryPeriod

internal data class SignUpPreferencesState(
    val formData: SignUpPreferencesFormData = SignUpPreferencesFormData(),
    val formErrors: SignUpPreferencesFormErrors = SignUpPreferencesFormErrors(),
    val remoteWorks: List<DictionaryItem> = emptyList(),
    val allProvincesItem: DictionaryItem? = null,
    val remoteWorkWithDictionaryVersion: Boolean = false,
    val contractTypes: List<DictionaryItem> = emptyList(),
    val workdays: List<DictionaryItem> = emptyList(),
    val salaryPeriods: Set<SalaryPeriod> = emptySet(),
    val isProcessingAction: Boolean = false
) {
    /**
     * Job positions cap at five: four entries keep adding enabled, five turn it off.
     */
    val addJobTitleEnabled = formData.jobPositions.size < 5

    // Adding is blocked once the limit is reached or "all provinces" is already selected
    val addProvinceEnabled = formData.provinces.size < 10 &&
            formData.provinces.none { provinceItem -> provinceItem.isAllProvincesItem() }
}

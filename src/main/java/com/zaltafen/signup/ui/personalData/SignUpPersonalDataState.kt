/*
 * Immutable UI state for the personal-data form. It holds form values and errors, dictionary
 * options for gender, country and province, the app country, which pickers are enabled, and a busy
 * flag. The city list and zip-code autocomplete flag are private.
 */
package com.zaltafen.signup.ui.personalData

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormData
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormErrors

/**
 * appCountry is the only parameter without a default, so every instance must supply it; the others
 * start empty, enabled or false.
 */
data class SignUpPersonalDataState(
    val formData: SignUpPersonalDataFormData = SignUpPersonalDataFormData(),
    val formErrors: SignUpPersonalDataFormErrors = SignUpPersonalDataFormErrors(),
    val genderList: List<DictionaryItem?> = emptyList(),
    val countryList: List<DictionaryItem?> = emptyList(),
    val provinceList: List<DictionaryItem?> = emptyList(),
    private val cityList: List<String?> = emptyList(),
    val appCountry: DictionaryItem,
    val provinceEnabled: Boolean = true,
    val cityEnabled: Boolean = true,
    val isProcessingAction: Boolean = false,
    private val autoCompleteCityByZipCode: Boolean = false
) {
    val showPostalCode = formData.countryResidence
}

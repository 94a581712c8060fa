/*
 * Immutable snapshot of the edit screen: the form's items, entered values and errors, plus flags
 * for loading, an action in progress, and which fields are optional, shown or enabled. Every field
 * has a default, so EditPersonalDataState() is an empty, idle start.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.personaldata.domain.model.PersonalDataForm
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormErrors

data class EditPersonalDataState(
    val formItems: PersonalDataForm = PersonalDataForm(),
    val formData: PersonalDataFormData = PersonalDataFormData(),
    val formErrors: PersonalDataFormErrors = PersonalDataFormErrors(),
    val isLoading: Boolean = false,
    val isProcessingAction: Boolean = false,
    val isBirthdayOptional: Boolean = false,
    val showZipCode: Boolean = false,
    val provinceEnabled: Boolean = false,
    val cityEnabled: Boolean = false
)

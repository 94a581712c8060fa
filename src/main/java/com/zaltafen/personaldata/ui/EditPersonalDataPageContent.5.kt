package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormField
import java.time.LocalDate

// Field update callbacks for the about-me section and the error message lookups.

private fun onChangeNameChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String
) {
    // Builds a new form state with only name replaced and passes it to onChange; state itself is
    // never mutated, so the caller must feed the result back into state for later edits to build
    // on it.
    onChange(state.formData.copy(name = value))
}

private fun onChangeSurnameChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String
) {
    onChange(state.formData.copy(surname = value))
}

private fun onChangeSecondSurnameChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String
) {
    onChange(state.formData.copy(secondSurname = value))
}

/**
 * A null item is passed through unchanged, so clearing the selection also goes through this path.
 */
private fun onChangeIdCardTypeChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: DictionaryItem?
) {
    onChange(state.formData.copy(idCardType = value))
}

private fun onChangeIdCardNumberChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String
) {
    onChange(state.formData.copy(idCardNumber = value))
}

private fun onChangeBirthDayChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: LocalDate
) {
    onChange(state.formData.copy(birthDay = value))
}

/**
 * Clearing sets birthDay to null, which a LocalDate-typed change can't do, so the empty date needs
 * its own callback.
 */
private fun onChangeBirthDayClear(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState
) {
    onChange(state.formData.copy(birthDay = null))
}

private fun onChangeGenderChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: DictionaryItem?
) {
    onChange(state.formData.copy(gender = value))
}

@Composable
fun PersonalDataFormField.Name.Error.message(): String = when (this) {
    PersonalDataFormField.Name.Error.Empty -> stringResource(R.string.error_must)
}

@Composable
fun PersonalDataFormField.Surname.Error.message(): String = when (this) {
    // Empty maps to the shared required-field text and Invalid to the shared invalid text, the
    // same pair every field here uses.
    PersonalDataFormField.Surname.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.Surname.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
fun PersonalDataFormField.IdCardType.Error.message(): String = when (this) {
    PersonalDataFormField.IdCardType.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
fun PersonalDataFormField.IdCardNumber.Error.message(): String = when (this){
    PersonalDataFormField.IdCardNumber.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.IdCardNumber.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
fun PersonalDataFormField.BirthDay.Error.message(): String = when (this) {
    PersonalDataFormField.BirthDay.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.BirthDay.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
fun PersonalDataFormField.Gender.Error.message(): String = when (this) {
    PersonalDataFormField.Gender.Error.Invalid -> stringResource(R.string.error_invalid)
}

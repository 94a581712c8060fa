package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormField
import com.zaltafen.personaldata.domain.model.PreferredPhone

/**
 * Each handler copies the current form data and changes one field, so the other fields keep their
 * values; the caller receives the whole new form.
 */
private fun onPreferredPhoneSelected(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    preferredPhone: PreferredPhone,
) = onFormDataChanged(
    state.formData.copy(preferredPhone = preferredPhone)
)

private fun onMobilePhoneChanged(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String,
) = onFormDataChanged(
    state.formData.copy(mobilePhone = value)
)

private fun onLandLinePhoneChanged(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String,
) = onFormDataChanged(
    state.formData.copy(landLinePhone = value)
)

private fun onForeignPhoneChanged(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String,
) = onFormDataChanged(
    state.formData.copy(foreignPhone = value)
)

/**
 * The when has no else branch, so adding a PreferredPhone value fails to compile until it gets a
 * label.
 */
@Composable
fun PreferredPhone.label() = stringResource(
    when (this) {
        PreferredPhone.Mobile -> R.string.edit_personal_data_mobile_phone_item_label
        PreferredPhone.LandLine -> R.string.edit_personal_data_landline_phone_item_label
        PreferredPhone.Foreign -> R.string.edit_personal_data_foreign_phone_item_label
    }
)

/**
 * The preferred phone's field is shown as required and the other two as optional, so the label
 * changes whenever the selection changes.
 */
@Composable
fun mobilePhoneLabel(preferredPhone: PreferredPhone) = stringResource(
    if (preferredPhone == PreferredPhone.Mobile) {
        R.string.edit_personal_data_mobile_phone_label
    } else {
        R.string.edit_personal_data_mobile_phone_optional_label
    }
)

@Composable
fun landLinePhoneLabel(preferredPhone: PreferredPhone) = stringResource(
    if (preferredPhone == PreferredPhone.LandLine) {
        R.string.edit_personal_data_landline_phone_label
    } else {
        R.string.edit_personal_data_landline_phone_optional_label
    }
)

@Composable
fun foreignPhoneLabel(preferredPhone: PreferredPhone) = stringResource(
    if (preferredPhone == PreferredPhone.Foreign) {
        R.string.edit_personal_data_foreign_phone_label
    } else {
        R.string.edit_personal_data_foreign_phone_optional_label
    }
)

/**
 * Empty maps to the required-field text, since a preferred phone must be chosen.
 */
@Composable
fun PersonalDataFormField.PreferredPhone.Error.message() = stringResource(
    when (this) {
        PersonalDataFormField.PreferredPhone.Error.Empty -> R.string.error_must
        PersonalDataFormField.PreferredPhone.Error.Invalid -> R.string.error_invalid
    }
)

/**
 * InvalidPrefix has no message of its own and reads the same as Invalid to the user.
 */
@Composable
fun PersonalDataFormField.MobilePhone.Error.message() = when (this) {
    PersonalDataFormField.MobilePhone.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.MobilePhone.Error.Invalid -> stringResource(R.string.error_invalid)
    PersonalDataFormField.MobilePhone.Error.InvalidPrefix -> stringResource(R.string.error_invalid)
    is PersonalDataFormField.MobilePhone.Error.InvalidLength -> stringResource(R.string.error_invalid_length, length)
}

/**
 * Mirrors the mobile mapping: Empty and Invalid share the generic texts, InvalidPrefix falls back
 * to the invalid text.
 */
@Composable
fun PersonalDataFormField.LandLinePhone.Error.message() = when (this) {
    PersonalDataFormField.LandLinePhone.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.LandLinePhone.Error.Invalid -> stringResource(R.string.error_invalid)
    PersonalDataFormField.LandLinePhone.Error.InvalidPrefix -> stringResource(R.string.error_invalid)
    is PersonalDataFormField.LandLinePhone.Error.InvalidLength -> stringResource(R.string.error_invalid_length, length)
}

/**
 * Foreign numbers get a min–max range message instead of a single length, because InvalidLength
 * here carries both bounds.
 */
@Composable
fun PersonalDataFormField.ForeignPhone.Error.message() = when (this) {
    PersonalDataFormField.ForeignPhone.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.ForeignPhone.Error.Invalid -> stringResource(R.string.error_invalid)
    is PersonalDataFormField.ForeignPhone.Error.InvalidLength -> stringResource(
        R.string.error_invalid_range_length,
        minLength,
        maxLength,
    )
}

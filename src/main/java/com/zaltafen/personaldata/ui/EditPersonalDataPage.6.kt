package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.personaldata.domain.model.PersonalDataFormField
import com.zaltafen.personaldata.domain.model.PreferredPhone

// Helpers that map preferred phone types and phone form errors to their display strings.
@Composable
fun PreferredPhone.label() = when (this) {
    PreferredPhone.Mobile ->
        stringResource(id = R.string.edit_personal_data_mobile_phone_item_label)
    PreferredPhone.LandLine ->
        stringResource(id = R.string.edit_personal_data_landline_phone_item_label)
    PreferredPhone.Foreign ->
        stringResource(id = R.string.edit_personal_data_foreign_phone_item_label)
}

@Composable
fun mobilePhoneLabel(phone: PreferredPhone?) = stringResource(
    id = if (phone == PreferredPhone.Mobile)
        R.string.edit_personal_data_mobile_phone_label
    else
        R.string.edit_personal_data_mobile_phone_optional_label
)

@Composable
fun landLinePhoneLabel(phone: PreferredPhone?) = stringResource(
    id = if (phone == PreferredPhone.LandLine)
        R.string.edit_personal_data_landline_phone_label
    else
        R.string.edit_personal_data_landline_phone_optional_label
)

@Composable
fun foreignPhoneLabel(phone: PreferredPhone?) = stringResource(
    id = if (phone == PreferredPhone.Foreign)
        R.string.edit_personal_data_foreign_phone_label
    else
        R.string.edit_personal_data_foreign_phone_optional_label
)

@Composable
fun PersonalDataFormField.PreferredPhone.Error.message(): String =
    when (this) {
        PersonalDataFormField.PreferredPhone.Error.Empty -> stringResource(id = R.string.error_must)
        PersonalDataFormField.PreferredPhone.Error.Invalid -> stringResource(id = R.string.error_invalid)
    }

@Composable
fun PersonalDataFormField.MobilePhone.Error.message(): String =
    when (this) {
        PersonalDataFormField.MobilePhone.Error.Empty -> stringResource(id = R.string.error_must)
        PersonalDataFormField.MobilePhone.Error.Invalid -> stringResource(id = R.string.error_invalid)
        PersonalDataFormField.MobilePhone.Error.InvalidPrefix -> stringResource(id = R.string.error_invalid)
        is PersonalDataFormField.MobilePhone.Error.InvalidLength -> stringResource(id = R.string.error_invalid_length, length)
    }

@Composable
fun PersonalDataFormField.LandLinePhone.Error.message(): String =
    when (this) {
        PersonalDataFormField.LandLinePhone.Error.Empty -> stringResource(id = R.string.error_must)
        PersonalDataFormField.LandLinePhone.Error.Invalid -> stringResource(id = R.string.error_invalid)
        PersonalDataFormField.LandLinePhone.Error.InvalidPrefix -> stringResource(id = R.string.error_invalid)
        is PersonalDataFormField.LandLinePhone.Error.InvalidLength -> stringResource(id = R.string.error_invalid_length, length)
    }

@Composable
fun PersonalDataFormField.ForeignPhone.Error.message(): String =
    when (this) {
        PersonalDataFormField.ForeignPhone.Error.Empty -> stringResource(id = R.string.error_must)
        PersonalDataFormField.ForeignPhone.Error.Invalid -> stringResource(id = R.string.error_invalid)
        is PersonalDataFormField.ForeignPhone.Error.InvalidLength ->
            stringResource(id = R.string.error_invalid_range_length, minLength, maxLength)
    }

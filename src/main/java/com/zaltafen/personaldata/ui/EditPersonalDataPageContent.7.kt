package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormField

// Picking a country clears the location fields that depend on it.
private fun onDictionaryItemSelected(
    onStateChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: DictionaryItem?
) {
    // Every location field is reset along with the country, so a zip code, province or city chosen
    // for the old country never survives the switch.
    onStateChange(state.formData.copy(country = it, zipCode = "", province = null, city = "", address = ""))
}

/**
 * Only the zip code changes here. Province, city and address keep their values.
 */
private fun onTextChanged(
    onStateChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: String
) {
    onStateChange(state.formData.copy(zipCode = it))
}

/**
 * Changing the province leaves the city and address as they are. Only a country change clears
 * dependent fields.
 */
private fun onSecondDictionaryItemSelected(
    onStateChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: DictionaryItem?
) {
    onStateChange(state.formData.copy(province = it))
}

private fun onSecondTextChanged(
    onStateChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: String
) {
    onStateChange(state.formData.copy(city = it))
}

private fun onThirdTextChanged(
    onStateChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: String
) {
    onStateChange(state.formData.copy(address = it))
}

/**
 * The when has no else branch, so a new Country error fails to compile until it is mapped to a
 * string.
 */
@Composable
fun PersonalDataFormField.Country.Error.message(): String =
    stringResource(
        when (this) {
            PersonalDataFormField.Country.Error.Empty -> R.string.error_must
            PersonalDataFormField.Country.Error.Invalid -> R.string.error_invalid
        }
    )

@Composable
fun PersonalDataFormField.ZipCode.Error.message(): String =
    stringResource(
        when (this) {
            PersonalDataFormField.ZipCode.Error.Empty -> R.string.error_must
            PersonalDataFormField.ZipCode.Error.Invalid -> R.string.error_invalid
            // Invalid and InvalidFormat show the same text, so the user cannot tell them apart.
            PersonalDataFormField.ZipCode.Error.InvalidFormat -> R.string.error_invalid
            PersonalDataFormField.ZipCode.Error.InvalidNumeric -> R.string.error_invalid_numeric_format
            // A wrong length shows a length message, not the generic invalid one.
            PersonalDataFormField.ZipCode.Error.InvalidNumericLength -> R.string.error_invalid_length
        }
    )

@Composable
fun PersonalDataFormField.Province.Error.message(): String =
    stringResource(
        when (this) {
            PersonalDataFormField.Province.Error.Empty -> R.string.error_must
            PersonalDataFormField.Province.Error.Invalid -> R.string.error_invalid
        }
    )

@Composable
fun PersonalDataFormField.City.Error.message(): String =
    stringResource(
        when (this) {
            PersonalDataFormField.City.Error.Empty -> R.string.error_must
            PersonalDataFormField.City.Error.Invalid -> R.string.error_invalid
            // City length errors reuse the same length text as the zip code.
            PersonalDataFormField.City.Error.InvalidLength -> R.string.error_invalid_length
        }
    )

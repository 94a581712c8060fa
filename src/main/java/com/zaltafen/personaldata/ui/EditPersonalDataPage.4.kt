package com.zaltafen.personaldata.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.section.IjSectionLegacyContentStyle
import com.zaltafen.base.compose.components.section.IjSectionLegacy
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormField
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType

/**
 * Renders country, optional zip code, province, city and address in a fixed order. All inputs are
 * disabled while loading or while an action is processing.
 */
@Composable
private fun PersonalDataLocationSection(
    state: EditPersonalDataState,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit,
) {
    IjSectionLegacy(
        contentStyle = IjSectionLegacyContentStyle.Transparent,
        header = { Text(text = stringResource(R.string.edit_personal_data_location_title)) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each field reports a scroll anchor placed 420 above it
            val countryAnchorProvider = rememberAnchorProvider(offset = Offset(0f, -420f))
            // Registration happens on every recomposition, so the receiver must tolerate repeated
            // calls for the same field type, keeping the latest anchor.
            onFieldPositioned(PersonalDataFormFieldType.Country, countryAnchorProvider)
            // Picking a country clears zip code, province, city and address, since those values
            // belong to the previous country and would otherwise be kept against the new one.
            DropDownField(
                modifier = Modifier.fillMaxWidth().anchorProvider(countryAnchorProvider),
                label = stringResource(R.string.edit_personal_data_country_residence_label),
                selection = state.formData.country,
                items = state.formItems.countries,
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.country.isNotEmpty(),
                onDisplayMapper = { it.formatted() },
                onItemSelected = { item ->
                    onFormDataChanged(
                        state.formData.copy(country = item, zipCode = "", province = null, city = "", address = "")
                    )
                },
                errorMessage = state.formErrors.country.firstOrNull()?.message().orEmpty()
            )
            // The zip code field registers its own anchor only while it is composed, so the Zip
            // code entry exists in the caller only when showZipCode is true.
            AnimatedVisibility(visible = state.showZipCode) {
                PersonalDataZipCodeField(
                    state = state,
                    onFieldPositioned = onFieldPositioned,
                    onFormDataChanged = onFormDataChanged
                )
            }
            val provinceAnchorProvider = rememberAnchorProvider(offset = Offset(0f, -420f))
            onFieldPositioned(PersonalDataFormFieldType.Province, provinceAnchorProvider)
            // Besides loading and processing, the province dropdown also depends on
            // provinceEnabled, which the state derives outside this composable.
            DropDownField(
                modifier = Modifier.fillMaxWidth().anchorProvider(provinceAnchorProvider),
                label = stringResource(R.string.edit_personal_data_province_label),
                selection = state.formData.province,
                items = state.formItems.provinces,
                enabled = !state.isLoading && !state.isProcessingAction && state.provinceEnabled,
                isError = state.formErrors.province.isNotEmpty(),
                onDisplayMapper = { it.formatted() },
                onItemSelected = { item ->
                    onFormDataChanged(state.formData.copy(province = item))
                },
                errorMessage = state.formErrors.province.firstOrNull()?.message().orEmpty()
            )
            // City uses the same 420 offset, so after scrolling every field lands at the same
            // distance below the top edge.
            val cityAnchorProvider = rememberAnchorProvider(offset = Offset(0f, -420f))
            onFieldPositioned(PersonalDataFormFieldType.City, cityAnchorProvider)
            // Input beyond 50 characters is limited by maxLength; the error shown is only the
            // first entry of formErrors.city.
            TextField(
                modifier = Modifier.fillMaxWidth().anchorProvider(cityAnchorProvider),
                value = state.formData.city,
                onValueChange = {
                    onFormDataChanged(
                        state.formData.copy(city = it)
                    )
                },
                enabled = !state.isLoading && !state.isProcessingAction && state.cityEnabled,
                label = stringResource(R.string.edit_personal_data_city_label),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                isError = state.formErrors.city.isNotEmpty(),
                errorMessage = state.formErrors.city.firstOrNull()?.message().orEmpty(),
                hasClearButton = true,
                maxLength = 50
            )
            // Address has no anchor and no error binding, so a scroll-to-error request cannot
            // target it.
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = state.formData.address,
                onValueChange = {
                    onFormDataChanged(
                        state.formData.copy(address = it)
                    )
                },
                enabled = !state.isLoading && !state.isProcessingAction,
                label = stringResource(R.string.edit_personal_data_address_label),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                hasClearButton = true,
                maxLength = 50
            )
        }
    }
}

// region Extensions
@Composable
fun PersonalDataFormField.Country.Error.message(): String =
    when (this) {
        // An empty country and a missing required value share the error_must text with the zip
        // code's Empty case.
        PersonalDataFormField.Country.Error.Empty -> stringResource(R.string.error_must)
        PersonalDataFormField.Country.Error.Invalid -> stringResource(R.string.error_invalid)
    }

@Composable
fun PersonalDataFormField.ZipCode.Error.message(): String =
    when (this) {
        PersonalDataFormField.ZipCode.Error.Empty -> stringResource(R.string.error_must)
        PersonalDataFormField.ZipCode.Error.Invalid -> stringResource(R.string.error_invalid)
        // InvalidFormat and Invalid share one message, so users cannot tell them apart from the
        // text alone.
        PersonalDataFormField.ZipCode.Error.InvalidFormat -> stringResource(R.string.error_invalid)
        PersonalDataFormField.ZipCode.Error.InvalidNumeric -> stringResource(R.string.error_invalid_numeric_format)
        // Numeric-length failures get their own message, separate from the generic invalid text.
        PersonalDataFormField.ZipCode.Error.InvalidNumericLength -> stringResource(R.string.error_invalid_length)
    }

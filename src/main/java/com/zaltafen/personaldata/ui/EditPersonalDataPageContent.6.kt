package com.zaltafen.personaldata.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.section.IjSectionLegacy
import com.zaltafen.base.compose.components.section.IjSectionLegacyContentStyle
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType

// Location section of the personal data form: country, zip code, province, city and address.
// The validated fields register a scroll anchor so the form can scroll to them on error.
@Composable
private fun PersonalDataLocationSection(
    state: EditPersonalDataState,
    onFieldAnchor: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChange: (PersonalDataFormData) -> Unit,
) {
    // The section uses the transparent content style, so the fields sit directly on the page
    // background.
    IjSectionLegacy(
        contentStyle = IjSectionLegacyContentStyle.Transparent
    ) {
        // The 16.dp spacing keeps the fields evenly spaced. Hiding the zip code through
        // AnimatedVisibility also removes its gap, so the layout closes up around it.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each field rebuilds the whole form data through formData.xChanged(...) and hands it
            // up, so state stays owned by the caller. Every input is disabled while loading or
            // while an action is processing, to block edits mid-request.
            DropDownField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(
                        rememberAnchorProvider(offset = Offset(0f, -420f))
                            .also { provider ->
                                onFieldAnchor(PersonalDataFormFieldType.Country, provider)
                            }
                    ),
                value = state.formData.country,
                items = state.formItems.countries,
                onValueChange = { item -> onFormDataChange(state.formData.countryChanged(item)) },
                itemLabel = { item -> item?.value ?: "" },
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.country.isNotEmpty(),
                label = stringResource(R.string.edit_personal_data_country_residence_label),
                infoMessage = state.formErrors.country.firstOrNull()?.message() ?: "",
            )

            // Zip code is composed only while showZipCode is true; when hidden its anchor is never
            // registered, so a scroll to ZipCode can only target it while it is shown. The field
            // takes digits via a number keyboard and at most 10 characters.
            AnimatedVisibility(state.showZipCode) {
                TextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .anchorProvider(
                            rememberAnchorProvider(offset = Offset(0f, -420f))
                                .also { provider ->
                                    onFieldAnchor(PersonalDataFormFieldType.ZipCode, provider)
                                }
                        ),
                    value = state.formData.zipCode,
                    onValueChange = { value -> onFormDataChange(state.formData.zipCodeChanged(value)) },
                    enabled = !state.isLoading && !state.isProcessingAction,
                    label = stringResource(R.string.edit_personal_data_zip_code_label),
                    isError = state.formErrors.zipCode.isNotEmpty(),
                    infoMessage = state.formErrors.zipCode.firstOrNull()?.message() ?: "",
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    maxLength = 10,
                )
            }

            // Province is also gated by provinceEnabled, on top of the shared loading and
            // processing checks. A null item shows as an empty label, as in the country dropdown.
            DropDownField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(
                        rememberAnchorProvider(offset = Offset(0f, -420f))
                            .also { provider ->
                                onFieldAnchor(PersonalDataFormFieldType.Province, provider)
                            }
                    ),
                value = state.formData.province,
                items = state.formItems.provinces,
                onValueChange = { item -> onFormDataChange(state.formData.provinceChanged(item)) },
                itemLabel = { item -> item?.value ?: "" },
                enabled = !state.isLoading && !state.isProcessingAction && state.provinceEnabled,
                isError = state.formErrors.province.isNotEmpty(),
                label = stringResource(R.string.edit_personal_data_province_label),
                infoMessage = state.formErrors.province.firstOrNull()?.message() ?: "",
            )

            // City is gated by cityEnabled in the same way, and is capped at 50 characters on a
            // single line.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(
                        rememberAnchorProvider(offset = Offset(0f, -420f))
                            .also { provider ->
                                onFieldAnchor(PersonalDataFormFieldType.City, provider)
                            }
                    ),
                value = state.formData.city,
                onValueChange = { value -> onFormDataChange(state.formData.cityChanged(value)) },
                enabled = !state.isLoading && !state.isProcessingAction && state.cityEnabled,
                label = stringResource(R.string.edit_personal_data_city_label),
                isError = state.formErrors.city.isNotEmpty(),
                infoMessage = state.formErrors.city.firstOrNull()?.message() ?: "",
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                maxLength = 50,
            )

            // Address registers no scroll anchor and shows no error state, so validation errors
            // cannot point the form at it. It shares the 50 character cap and sentence
            // capitalization with city.
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = state.formData.address,
                onValueChange = { value -> onFormDataChange(state.formData.addressChanged(value)) },
                enabled = !state.isLoading && !state.isProcessingAction,
                label = stringResource(R.string.edit_personal_data_address_label),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                maxLength = 50,
            )
        }
    }
}

package com.zaltafen.personaldata.ui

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
import com.zaltafen.personaldata.domain.model.PersonalDataFormField
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType
import com.zaltafen.personaldata.domain.model.PreferredPhone

/**
 * Maps each province error to its message resource. Because the when covers every case, adding an
 * error case will not compile until it has a message.
 */
@Composable
fun PersonalDataFormField.Province.Error.message(): String {
    val resId = when (this) {
        PersonalDataFormField.Province.Error.Empty -> R.string.error_must
        PersonalDataFormField.Province.Error.Invalid -> R.string.error_invalid
    }
    return stringResource(resId)
}

/**
 * Same mapping for city errors. InvalidLength has its own message, separate from the general
 * invalid one.
 */
@Composable
fun PersonalDataFormField.City.Error.message(): String {
    val resId = when (this) {
        PersonalDataFormField.City.Error.Empty -> R.string.error_must
        PersonalDataFormField.City.Error.Invalid -> R.string.error_invalid
        PersonalDataFormField.City.Error.InvalidLength -> R.string.error_invalid_length
    }
    return stringResource(resId)
}

// ==========================================
// SUBCOMPONENTES
// ==========================================

@Composable
private fun PersonalDataContactSection(
    state: EditPersonalDataState,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit
) {
    // Section with the preferred-phone selector and the three phone inputs. Each input sends a
    // full copy of the form data with only its own property changed.
    IjSectionLegacy(
        contentStyle = IjSectionLegacyContentStyle.Transparent,
        title = { Text(text = stringResource(R.string.edit_personal_data_contact_title)) }
    ) {
        // Every input in this section is disabled while the state is loading or processing an
        // action, so edits made during a request cannot replace the form data being sent.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Scroll anchor for this field, shifted 420 px upward so that scrolling to it keeps
            // some of the content above the field in view. The other phone fields use the same
            // offset so they all land in the same place.
            val anchorProvider = rememberAnchorProvider(
                anchorOffset = Offset(0f, -420f)
            )
            // Reports the anchor to the parent on every recomposition, so the parent should treat
            // repeated calls for the same field type as a replacement, not a new entry.
            onFieldPositioned(PersonalDataFormFieldType.PreferredPhone, anchorProvider)
            // Only the first error for the field is shown; isError and errorMessage read the same
            // list, so an empty list clears both the flag and the text.
            DropDownField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(anchorProvider),
                label = stringResource(R.string.edit_personal_data_preferred_phone_label),
                selectedValue = state.formData.preferredPhone,
                enabled = !state.isLoading && !state.isProcessingAction,
                options = state.formItems.preferredPhone,
                onOptionSelected = { selected ->
                    onFormDataChanged(state.formData.copy(preferredPhone = selected))
                },
                optionLabel = { phone -> phone.name },
                isError = state.formErrors.preferredPhone.isNotEmpty(),
                errorMessage = state.formErrors.preferredPhone.firstOrNull()?.message().orEmpty()
            )

            val anchorProviderMobilePhone = rememberAnchorProvider(
                anchorOffset = Offset(0f, -420f)
            )
            // The field type given here must match the field this anchor is attached to. Otherwise
            // scrolling to a field with an error would bring a different field into view.
            onFieldPositioned(PersonalDataFormFieldType.MobilePhone, anchorProviderMobilePhone)
            TextField(
                value = state.formData.mobilePhone,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(anchorProviderMobilePhone),
                onValueChange = { onFormDataChanged(state.formData.copy(mobilePhone = it)) },
                label = mobilePhoneLabel(state.formData.preferredPhone),
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.mobilePhone.isNotEmpty(),
                errorMessage = state.formErrors.mobilePhone.firstOrNull()?.message().orEmpty(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                isRequired = true
            )

            val anchorProviderLandLinePhone = rememberAnchorProvider(
                anchorOffset = Offset(0f, -420f)
            )
            // This field uses the phone keyboard with a 9-character limit, while the mobile field
            // uses a plain number keyboard with no limit set here.
            onFieldPositioned(PersonalDataFormFieldType.LandLinePhone, anchorProviderLandLinePhone)
            TextField(
                value = state.formData.landLinePhone,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(anchorProviderLandLinePhone),
                onValueChange = { onFormDataChanged(state.formData.copy(landLinePhone = it)) },
                label = landLinePhoneLabel(state.formData.preferredPhone),
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.landLinePhone.isNotEmpty(),
                errorMessage = state.formErrors.landLinePhone.firstOrNull()?.message().orEmpty(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                isRequired = true,
                maxLength = 9
            )

            // Foreign numbers are given a 20-character limit, more than the 9 allowed for a
            // landline, because they may hold a longer number.
            val anchorProviderForeignPhone = rememberAnchorProvider(
                anchorOffset = Offset(0f, -420f)
            )
            onFieldPositioned(PersonalDataFormFieldType.ForeignPhone, anchorProviderForeignPhone)
            TextField(
                value = state.formData.foreignPhone,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(anchorProviderForeignPhone),
                onValueChange = { onFormDataChanged(state.formData.copy(foreignPhone = it)) },
                label = foreignPhoneLabel(state.formData.preferredPhone),
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.foreignPhone.isNotEmpty(),
                errorMessage = state.formErrors.foreignPhone.firstOrNull()?.message().orEmpty(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                isRequired = true,
                maxLength = 20
            )
        }
    }
}

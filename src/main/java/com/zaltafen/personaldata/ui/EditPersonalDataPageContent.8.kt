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
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType
import com.zaltafen.personaldata.domain.model.PreferredPhone

// Contact section of the personal data form: the preferred phone dropdown and the
// mobile, landline and foreign phone text fields, each anchored for scrolling.
@Composable
private fun PersonalDataContactSection(
    state: EditPersonalDataState,
    onFieldAnchor: (field: PersonalDataFormFieldType, anchorProvider: AnchorProvider) -> Unit,
    onFormDataChange: (PersonalDataFormData) -> Unit,
) {
    IjSectionLegacy(
        contentStyle = IjSectionLegacyContentStyle.Transparent,
        title = { Text(stringResource(R.string.edit_personal_data_contact_title)) },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Anchors scroll to a point above the field so its label stays visible
            val preferredPhoneAnchor = rememberAnchorProvider(offset = Offset(0f, -420f))
            // Registration runs on every recomposition, so the receiver gets this field's anchor
            // again each time; the provider itself is remembered, so its identity stays stable
            // across recompositions.
            onFieldAnchor(PersonalDataFormFieldType.PreferredPhone, preferredPhoneAnchor)
            DropDownField<PreferredPhone>(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(preferredPhoneAnchor),
                label = stringResource(R.string.edit_personal_data_preferred_phone_label),
                selected = state.formData.preferredPhone,
                items = state.formItems.preferredPhone,
                itemDisplayName = { it?.label() ?: "" },
                onItemSelected = { onFormDataChange(state.formData.copy(preferredPhone = it)) },
                enabled = !state.isLoading && !state.isProcessingAction,
                errors = state.formErrors.preferredPhone.isNotEmpty(),
                errorText = state.formErrors.preferredPhone.firstOrNull()?.message() ?: "",
            )

            // Each field gets its own remembered provider; sharing one would register a single
            // anchor for several field types, so scrolling to an error would land on the same
            // place every time.
            val mobilePhoneAnchor = rememberAnchorProvider(offset = Offset(0f, -420f))
            onFieldAnchor(PersonalDataFormFieldType.MobilePhone, mobilePhoneAnchor)
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(mobilePhoneAnchor),
                label = mobilePhoneLabel(state.formData.preferredPhone),
                value = state.formData.mobilePhone,
                onValueChange = { onFormDataChange(state.formData.copy(mobilePhone = it)) },
                enabled = !state.isLoading && !state.isProcessingAction,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                errors = state.formErrors.mobilePhone.isNotEmpty(),
                errorText = state.formErrors.mobilePhone.firstOrNull()?.message() ?: "",
                singleLine = true,
            )

            val landLinePhoneAnchor = rememberAnchorProvider(offset = Offset(0f, -420f))
            onFieldAnchor(PersonalDataFormFieldType.LandLinePhone, landLinePhoneAnchor)
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(landLinePhoneAnchor),
                label = landLinePhoneLabel(state.formData.preferredPhone),
                value = state.formData.landLinePhone,
                onValueChange = { onFormDataChange(state.formData.copy(landLinePhone = it)) },
                enabled = !state.isLoading && !state.isProcessingAction,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                errors = state.formErrors.landLinePhone.isNotEmpty(),
                errorText = state.formErrors.landLinePhone.firstOrNull()?.message() ?: "",
                singleLine = true,
                maxLength = 9,
            )

            // The last field still requests Next as its IME action, like the others.
            val foreignPhoneAnchor = rememberAnchorProvider(offset = Offset(0f, -420f))
            onFieldAnchor(PersonalDataFormFieldType.ForeignPhone, foreignPhoneAnchor)
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(foreignPhoneAnchor),
                label = foreignPhoneLabel(state.formData.preferredPhone),
                value = state.formData.foreignPhone,
                onValueChange = { onFormDataChange(state.formData.copy(foreignPhone = it)) },
                enabled = !state.isLoading && !state.isProcessingAction,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                errors = state.formErrors.foreignPhone.isNotEmpty(),
                errorText = state.formErrors.foreignPhone.firstOrNull()?.message() ?: "",
                singleLine = true,
                maxLength = 20,
            )
        }
    }
}

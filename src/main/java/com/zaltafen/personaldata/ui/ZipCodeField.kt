/*
 * Draws the zip code text field in the personal data form and registers its scroll anchor. An
 * anchor provider is created, reported to onFieldPositioned under the ZipCode field type and
 * attached to the field's modifier. Each edit copies the form data with the new zipCode and sends
 * it to onFormDataChanged.
 */
package com.zaltafen.personaldata.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType

@Composable
private fun AnimatedVisibilityScope.ZipCodeField(
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    state: EditPersonalDataState,
    onFormDataChanged: (PersonalDataFormData) -> Unit
) {
    val anchorProvider = rememberAnchorProvider(offset = Offset(0f, -420f))
    // Called in the composable body rather than in an effect, so it runs again on every
    // recomposition of this field.
    onFieldPositioned(PersonalDataFormFieldType.ZipCode, anchorProvider)
    // Disabled while loading or while an action is processing; only the first zip code error is
    // shown, an empty error list means no error state, and input is capped at 10 characters.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .anchorProvider(anchorProvider),
        label = stringResource(id = R.string.edit_personal_data_zip_code_label),
        value = state.formData.zipCode,
        onValueChange = { onFormDataChanged(state.formData.copy(zipCode = it)) },
        enabled = !state.isLoading && !state.isProcessingAction,
        singleLine = true,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        isError = state.formErrors.zipCode.isNotEmpty(),
        errorText = state.formErrors.zipCode.firstOrNull()?.message().orEmpty(),
        maxChar = 10
    )
}

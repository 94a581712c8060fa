/*
 * Renders a medium primary text button that adds an empty web page entry to the internet presence
 * list. On click it copies the current form data with PersonalDataWebPage.empty appended and
 * passes that copy to onFormDataChanged.
 */
package com.zaltafen.personaldata.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataWebPage

@Composable
private fun AnimatedVisibilityScope.InternetPresenceAddButton(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState
) {
    val size = IjButtonDefaults.ButtonSize.Medium
    val colors = IjButtonDefaults.Color.Text.primaryColors()
    // Each click grows the list by one, so two pages become three; nothing stops repeated empty
    // entries from piling up.
    IJTextButton(
        text = { Text(stringResource(R.string.edit_personal_data_add_web_label)) },
        onSelected = {
            val newState = state.formData.copy(internetPresence = state.formData.internetPresence + PersonalDataWebPage.empty)
            onFormDataChanged(newState)
        },
        size = size,
        colors = colors
    )
}

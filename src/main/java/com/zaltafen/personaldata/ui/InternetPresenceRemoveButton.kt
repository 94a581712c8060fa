/*
 * Renders a clear icon that removes the internet presence entry at index by sending a changed copy
 * of the form data to onFormDataChanged.
 */
package com.zaltafen.personaldata.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import com.zaltafen.personaldata.domain.model.PersonalDataFormData

@Composable
private fun InternetPresenceRemoveButton(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    index: Int
) {
    // Keeps every item but the one at index, so index 1 turns [a, b, c] into [a, c]; an index out
    // of range leaves the list as it is.
    IconButton(
        onClick = {
            val newState = state.formData.copy(
                internetPresence = state.formData.internetPresence.filterIndexed { i, _ -> i != index }
            )
            onFormDataChanged(newState)
        }
    ) {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = null
        )
    }
}

/*
 * Picks the trailing icon for the birthday field. When the birthday is optional and set, a clear
 * button hands onFormDataChanged a copy of the form data with birthDay null; otherwise a static
 * calendar icon shows.
 */
package com.zaltafen.personaldata.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zaltafen.base.R
import com.zaltafen.personaldata.domain.model.PersonalDataFormData

@Composable
private fun AboutMeBirthdayToggle(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState
) {
    if (state.isBirthdayOptional && state.formData.birthDay != null) {
        IconButton(
            onClick = {
                val newState = state.formData.copy(
                    birthDay = null
                )
                onFormDataChanged(newState)
            }
        ) {
            Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = null
            )
        }
    } else {
        // Not clickable, so a required or still empty birthday cannot be cleared here.
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = null
        )
    }
}

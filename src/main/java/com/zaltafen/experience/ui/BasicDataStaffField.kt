/*
 * Shows the staff dropdown for the experience edit form, reading the selection, the options and
 * the errors from one EditExperienceState. On a pick it sends a copy of the form data with only
 * staff swapped to the callback.
 */
package com.zaltafen.experience.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.experience.domain.model.EditExperienceFormData

/**
 * Holds state and callback and is drawn by invoking it inside an AnimatedVisibilityScope.
 */
internal class BasicDataStaffField(
    private val state: EditExperienceState,
    private val onFormDataChanged: (EditExperienceFormData) -> Unit
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The error flag is true whenever the staff error value is not empty, and labels fall back
        // to empty text for null items.
        DropDownField(
            modifier = Modifier.fillMaxWidth(),
            selected = state.formData.staff,
            items = state.formItems.staffs,
            label = stringResource(R.string.edit_experience_staff_label),
            isInError = !state.formErrors.staff.isEmpty(),
            errorMessage = findStaffErrorMessage(state.formErrors.staff),
            onItemSelected = remember(onFormDataChanged, state) {
                { onFormDataChanged(state.formData.copy(staff = it)) }
            },
            labelResolver = { it?.value.orEmpty() }
        )
    }
}

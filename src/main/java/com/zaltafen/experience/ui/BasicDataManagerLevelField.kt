/*
 * Renders the manager-level dropdown of the experience edit form from a shared
 * EditExperienceState, showing the current level, the offered levels and any error. Choosing a
 * level hands the caller a copy of the whole form data with only managerLevel replaced; the state
 * itself is not changed here.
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

internal class BasicDataManagerLevelField(
    private val state: EditExperienceState,
    private val onFormDataChanged: (EditExperienceFormData) -> Unit
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The selection lambda is remembered per callback and state pair, so each new state gets a
        // fresh lambda that copies its own form data.
        DropDownField(
            modifier = Modifier.fillMaxWidth(),
            selected = state.formData.managerLevel,
            items = state.formItems.managerLevels,
            label = stringResource(R.string.edit_experience_manager_level_label),
            isInError = !state.formErrors.managerLevel.isEmpty(),
            errorMessage = findManagerLevelErrorMessage(state.formErrors.managerLevel),
            onItemSelected = remember(onFormDataChanged, state) {
                { onFormDataChanged(state.formData.copy(managerLevel = it)) }
            },
            labelResolver = { it?.value.orEmpty() }
        )
    }
}

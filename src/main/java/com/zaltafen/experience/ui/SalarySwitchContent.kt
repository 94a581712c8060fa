/*
 * Renders one switch that marks the experience as having no salary, with its checked state read
 * from the current form data. Toggling it copies the form data with only withoutSalary replaced
 * and passes that to onFormDataChanged, so the switch shows the change once the caller supplies a
 * new state.
 */
package com.zaltafen.experience.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.experience.domain.model.EditExperienceFormData

internal class SalarySwitchContent(
    private val state: EditExperienceState,
    private val onFormDataChanged: (EditExperienceFormData) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        SwitchItem(
            text = { Text(text = stringResource(R.string.edit_experience_salary_without_label)) },
            checked = state.formData.salary.withoutSalary,
            onCheckedChange = {
                onFormDataChanged(
                    state.formData.copy(
                        salary = state.formData.salary.copy(withoutSalary = it)
                    )
                )
            },
        )
    }
}

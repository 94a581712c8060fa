/*
 * Renders the salary period, minimum and maximum pickers of the experience edit form from a
 * read-only state snapshot. Each selection builds a copy of the form data with one salary field
 * replaced and passes it to onFormDataChanged. Nothing is changed here, so a pick shows only after
 * the caller supplies a new state. The minimum and maximum lists are looked up in
 * salaryRangeLevels by the chosen period, and both pickers are disabled while that lookup is
 * empty.
 */
package com.zaltafen.experience.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.experience.R
import com.zaltafen.experience.domain.model.EditExperienceFormData

/**
 * Every callback copies from the state this instance was built with, so a fresh instance must be
 * built for each new state, or later selections will overwrite earlier ones.
 */
internal class SalaryFieldsContent(
    private val state: EditExperienceState,
    private val onFormDataChanged: (EditExperienceFormData) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Changing the period replaces only period: min and max keep their old values even if
            // the new period's range list lacks them. A null item is shown as an empty name.
            DropDownField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.edit_experience_salary_period_label),
                value = state.formData.salary.period,
                items = state.formItems.salaryPeriodLevels,
                onItemSelected = {
                    onFormDataChanged(
                        state.formData.copy(
                            salary = state.formData.salary.copy(period = it)
                        )
                    )
                },
                itemName = { it?.value.orEmpty() },
            )
            // The minimum picker takes half the row and the maximum picker fills what remains. For
            // example, a 320dp row gives 160dp, then a 16dp gap, then 144dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Salary ranges available for the selected period
                val items = state.formData.salary.period
                    ?.let { state.formItems.salaryRangeLevels[it] }
                    .orEmpty()
                DropDownField(
                    modifier = Modifier.fillMaxWidth(fraction = 0.5F),
                    enabled = items.isNotEmpty(),
                    label = stringResource(R.string.edit_experience_salary_min_label),
                    value = state.formData.salary.min,
                    items = items,
                    onItemSelected = {
                        onFormDataChanged(
                            state.formData.copy(
                                salary = state.formData.salary.copy(min = it)
                            )
                        )
                    },
                    itemName = { it?.value.orEmpty() },
                )
                // Only the maximum picker shows an error, flagged whenever salaryMax in formErrors
                // is non-empty.
                DropDownField(
                    modifier = Modifier.fillMaxWidth(fraction = 1F),
                    enabled = items.isNotEmpty(),
                    error = state.formErrors.salaryMax.isNotEmpty(),
                    label = stringResource(R.string.edit_experience_salary_max_label),
                    value = state.formData.salary.max,
                    items = items,
                    errorMessage = findSalaryMaxErrorMessage(state.formErrors.salaryMax),
                    onItemSelected = {
                        onFormDataChanged(
                            state.formData.copy(
                                salary = state.formData.salary.copy(max = it)
                            )
                        )
                    },
                    itemName = { it?.value.orEmpty() },
                )
            }
        }
    }
}

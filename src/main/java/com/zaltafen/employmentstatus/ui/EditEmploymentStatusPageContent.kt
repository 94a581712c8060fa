/*
 * Renders an editable employment status form as four chip-choice groups: employment status and
 * current work on top, then two availability groups under their own heading. Values, options,
 * errors and the enabled flag all come from EditEmploymentStatusState, and the page keeps no state
 * of its own. Each tap is reported by passing a modified copy of formData to onFormDataChanged,
 * and the caller must supply a new state for the change to appear. Every group is drawn by the
 * generic FieldGroup, and the Error.message extensions turn a field's first validation error into
 * localized text.
 */
package com.zaltafen.employmentstatus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.input.InputContainer
import com.zaltafen.base.compose.components.input.SupportingText
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField.AvailabilityToChangeHomeAddress
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField.AvailabilityToTravel
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField.EmploymentStatus
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField.WorkingCurrently

/**
 * Each group acts as a toggle, because takeUnless returns null when the tapped item equals the
 * current value. With X selected, tapping X sends formData with that field set to null, and
 * tapping Y sends it set to Y. Only the first error of each field is shown, and the empty-string
 * fallback means no error.
 */
@Composable
fun EditEmploymentStatusPageContent(
    state: EditEmploymentStatusState,
    onFormDataChanged: (EmploymentStatusFormData) -> Unit,
) {
    // The Box lets the loading indicator declared after the column draw over the top-left of the
    // form rather than take space inside the scrolling column.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart,) {
        // verticalScroll is applied before padding, so the 24dp padding lies inside the scrollable
        // area and scrolls with the content.
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(24.dp),
        ) {
            FieldGroup(
                label = stringResource(R.string.employment_status_employment_status_label),
                value = state.formData.employmentStatus,
                items = state.formItems.employmentStatus,
                onValueChange = { item -> onFormDataChanged(state.formData.copy(employmentStatus = item.takeUnless { item == state.formData.employmentStatus })) },
                itemText = { it?.value ?: "" },
                enabled = state.isFormEnabled,
                supportingText = state.formErrors.employmentStatus.firstOrNull()?.message() ?: "",
            )

            // The options are a fixed set, true then false, shown as the yes and no strings; setOf
            // keeps insertion order, so yes always comes first.
            FieldGroup(
                label = stringResource(R.string.employment_status_working_label),
                value = state.formData.isWorking,
                items = setOf(true, false),
                onValueChange = { workingCurrently -> onFormDataChanged(state.formData.copy(workingCurrently.takeUnless { workingCurrently == state.formData.isWorking })) },
                itemText = {
                    when (it) {
                        true -> stringResource(R.string.employment_status_working_label_yes)
                        false -> stringResource(R.string.employment_status_working_label_no)
                    }
                },
                enabled = state.isFormEnabled,
                supportingText = state.formErrors.workingCurrently.firstOrNull()?.message() ?: "",
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.employment_status_availability_section_label),
                    style = ZaltafenTheme.typography.headline2,
                    color = ZaltafenTheme.colors.onSurface,
                )

                // This inner column spaces the two availability groups apart, while the outer
                // section column spaces the heading from them.
                Column(
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    FieldGroup(
                        label = stringResource(R.string.employment_status_availability_move_label),
                        value = state.formData.availabilityToChangeHomeAddress,
                        items = state.formItems.availabilityToChangeHomeAddress,
                        onValueChange = { availabilityToChangeHomeAddress ->
                            onFormDataChanged(
                                state.formData.copy(
                                    availabilityToChangeHomeAddress = availabilityToChangeHomeAddress.takeUnless {
                                        // This equality check decides between selecting and
                                        // clearing: a match yields null for
                                        // availabilityToChangeHomeAddress, and anything else
                                        // stores the tapped item.
                                        availabilityToChangeHomeAddress == state.formData.availabilityToChangeHomeAddress
                                    },
                                ),
                            )
                        },
                        itemText = { it?.value ?: "" },
                        enabled = state.isFormEnabled,
                        supportingText = state.formErrors.availabilityToChangeHomeAddress.firstOrNull()?.message() ?: "",
                    )

                    FieldGroup(
                        label = stringResource(R.string.employment_status_availability_travel_label),
                        value = state.formData.availabilityToTravel,
                        items = state.formItems.availabilityToTravel,
                        onValueChange = { availabilityToTravel ->
                            onFormDataChanged(
                                state.formData.copy(
                                    availabilityToTravel = availabilityToTravel.takeUnless { availabilityToTravel == state.formData.availabilityToTravel },
                                ),
                            )
                        },
                        itemText = { it?.value ?: "" },
                        enabled = state.isFormEnabled,
                        supportingText = state.formErrors.availabilityToTravel.firstOrNull()?.message() ?: "",
                    )
                }
            }
        }
        // isFormEnabled also serves as the loading signal: when it is false, every chip is
        // disabled and the bar is shown at the same time.
        if (!state.isFormEnabled) {
            LinearLoadingIndicator()
        }
    }
}

/**
 * Draws one labelled group with one choice chip per item. It marks as selected the chip whose item
 * equals value, and a null value leaves every chip unselected. It only reports the tapped item
 * through onValueChange; the decision to select or clear belongs to the caller.
 */
@Composable
private fun <T> FieldGroup(
    label: String,
    value: T?,
    items: Collection<T>,
    onValueChange: (T) -> Unit,
    itemText: @Composable (T) -> String,
    enabled: Boolean,
    supportingText: String,
) {
    InputContainer(
        modifier = Modifier.fillMaxWidth(),
        supportingText = if (supportingText.isEmpty()) null else {{ SupportingText(text = supportingText, color = ZaltafenTheme.colors.error) }},
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                style = ZaltafenTheme.typography.body1,
                color = ZaltafenTheme.colors.onSurface,
            )

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Chips follow the collection's iteration order, and FlowRow wraps them onto new
                // lines when the row runs out of width.
                items.forEach { item ->
                    Chip(
                        style = ChipStyle.Choice,
                        label = itemText(item),
                        selected = item == value,
                        enabled = enabled,
                        leadingIcon = if (item == value) { {} } else null,
                        onClick = { onValueChange(item) },
                    )
                }
            }
        }
    }
}

/**
 * Because the when is the function's value, it must cover every Error case, so a new case will not
 * compile until it is mapped to a string here.
 */
@Composable
private fun WorkingCurrently.Error.message() = when (this) {
    WorkingCurrently.Error.Empty -> stringResource(R.string.employment_status_working_currently_empty_error)
}

@Composable
private fun EmploymentStatus.Error.message() = when (this) {
    EmploymentStatus.Error.Empty -> stringResource(R.string.employment_status_employment_status_empty_error)
    // Invalid maps to the shared error_invalid string from the base module's resources, whereas
    // Empty uses a message specific to this feature.
    EmploymentStatus.Error.Invalid -> stringResource(com.zaltafen.base.R.string.error_invalid)
}

@Composable
private fun AvailabilityToChangeHomeAddress.Error.message() = when (this) {
    AvailabilityToChangeHomeAddress.Error.Empty -> stringResource(R.string.employment_status_availability_empty_error)
    AvailabilityToChangeHomeAddress.Error.Invalid -> stringResource(com.zaltafen.base.R.string.error_invalid)
}

@Composable
private fun AvailabilityToTravel.Error.message() = when (this) {
    // Travel availability maps only an Invalid case here, so this field has no empty-value
    // message.
    AvailabilityToTravel.Error.Invalid -> stringResource(com.zaltafen.base.R.string.error_invalid)
}

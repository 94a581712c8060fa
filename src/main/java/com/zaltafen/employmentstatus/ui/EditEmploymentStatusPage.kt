/*
 * Renders an editable employment-status form from a state object and reports every edit by passing
 * a full copy of the form data to the caller, so the page keeps no form state of its own. Four
 * single-choice questions go through FieldGroup, which draws a label, a wrapping row of chips and,
 * if one exists, the first validation error for that field. Tapping the chip that is already
 * chosen clears that answer to null. Private message extensions turn each field's error values
 * into localized text. While the form is disabled, every chip is disabled and a loading bar is
 * drawn over the top of the page.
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
import com.zaltafen.base.R as BaseR
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.input.InputContainer
import com.zaltafen.base.compose.components.input.SupportingText
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField

/**
 * Each selection callback copies state.formData as it was at composition, so the caller must
 * recompose with the updated state; otherwise a second tap on the same chip would set the value
 * again instead of clearing it.
 */
@Composable
fun EditEmploymentStatusPage(
    state: EditEmploymentStatusState,
    onFormDataChanged: (EmploymentStatusFormData) -> Unit,
) {
    // The Box stacks its children, so the loading indicator declared after the Column is drawn
    // above the scrolling content, anchored at the top-left.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        // verticalScroll comes before padding, so the 24dp padding sits inside the scrolled
        // content and scrolls with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // If employmentStatus holds item A, tapping A sends a copy with null and tapping B
            // sends a copy with B. Only the first error in the list is shown, and an empty string
            // means no error line.
            FieldGroup(
                label = stringResource(R.string.employment_status_employment_status_label),
                selectedItem = state.formData.employmentStatus,
                items = state.formItems.employmentStatus,
                onItemSelected = {
                    onFormDataChanged(
                        state.formData.copy(
                            // Selecting the current choice again clears it
                            employmentStatus = if (it == state.formData.employmentStatus) null else it
                        )
                    )
                },
                itemFormatter = { item -> item?.value ?: "" },
                enabled = state.isFormEnabled,
                supportingText = state.formErrors.employmentStatus.firstOrNull()?.let { error ->
                    error.message()
                } ?: "",
            )
            // The items are the fixed set {true, false}, and Kotlin's setOf keeps insertion order,
            // so "yes" always comes before "no". With null, the field has three states:
            // unanswered, yes and no.
            FieldGroup(
                label = stringResource(R.string.employment_status_working_label),
                selectedItem = state.formData.isWorking,
                items = setOf(true, false),
                onItemSelected = {
                    onFormDataChanged(
                        state.formData.copy(isWorking = if (it == state.formData.isWorking) null else it)
                    )
                },
                itemFormatter = {
                    stringResource(
                        if (it) R.string.employment_status_working_label_yes
                        else R.string.employment_status_working_label_no
                    )
                },
                enabled = state.isFormEnabled,
                supportingText = state.formErrors.workingCurrently.firstOrNull()?.message() ?: "",
            )
            // Groups the two availability questions under one heading, with tighter 24dp spacing
            // than the 32dp between the top-level fields.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.employment_status_availability_section_label),
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.headline2,
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Uses the same toggle rule as the other fields. The formatter maps a null
                    // item to an empty label instead of failing.
                    FieldGroup(
                        label = stringResource(R.string.employment_status_availability_move_label),
                        selectedItem = state.formData.availabilityToChangeHomeAddress,
                        items = state.formItems.availabilityToChangeHomeAddress,
                        onItemSelected = {
                            onFormDataChanged(
                                state.formData.copy(
                                    availabilityToChangeHomeAddress =
                                        if (it == state.formData.availabilityToChangeHomeAddress) null else it
                                )
                            )
                        },
                        itemFormatter = { item -> item?.value ?: "" },
                        enabled = state.isFormEnabled,
                        supportingText = state.formErrors.availabilityToChangeHomeAddress
                            .firstOrNull()?.message() ?: "",
                    )
                    // Errors come from the travel field's own error list, which has only an
                    // Invalid case, so this field never shows an "empty" message.
                    FieldGroup(
                        label = stringResource(R.string.employment_status_availability_travel_label),
                        selectedItem = state.formData.availabilityToTravel,
                        items = state.formItems.availabilityToTravel,
                        onItemSelected = {
                            onFormDataChanged(
                                state.formData.copy(
                                    availabilityToTravel =
                                        if (it == state.formData.availabilityToTravel) null else it
                                )
                            )
                        },
                        itemFormatter = { item -> item?.value ?: "" },
                        enabled = state.isFormEnabled,
                        supportingText = state.formErrors.availabilityToTravel
                            .firstOrNull()?.message() ?: "",
                    )
                }
            }
        }
        // The disabled flag doubles as the loading signal, so the chips are greyed out for exactly
        // as long as the bar is visible.
        if (!state.isFormEnabled) {
            LinearLoadingIndicator()
        }
    }
}

/**
 * This is a when expression, so it must cover every case; adding an error value without a branch
 * here will fail to compile.
 */
@Composable
private fun EmploymentStatusFormField.WorkingCurrently.Error.message() = when (this) {
    EmploymentStatusFormField.WorkingCurrently.Error.Empty ->
        stringResource(R.string.employment_status_working_currently_empty_error)
}

@Composable
private fun EmploymentStatusFormField.EmploymentStatus.Error.message() = when (this) {
    EmploymentStatusFormField.EmploymentStatus.Error.Empty ->
        stringResource(R.string.employment_status_employment_status_empty_error)
    // Invalid uses the shared base-module string, not a message specific to employment status.
    EmploymentStatusFormField.EmploymentStatus.Error.Invalid -> stringResource(BaseR.string.error_invalid)
}

@Composable
private fun EmploymentStatusFormField.AvailabilityToChangeHomeAddress.Error.message() = when (this) {
    EmploymentStatusFormField.AvailabilityToChangeHomeAddress.Error.Empty ->
        stringResource(R.string.employment_status_availability_empty_error)
    // This is the same shared invalid message that the employment-status and travel fields use.
    EmploymentStatusFormField.AvailabilityToChangeHomeAddress.Error.Invalid ->
        stringResource(BaseR.string.error_invalid)
}

/**
 * Only Invalid is mapped, because this error type has no Empty case to translate.
 */
@Composable
private fun EmploymentStatusFormField.AvailabilityToTravel.Error.message() = when (this) {
    EmploymentStatusFormField.AvailabilityToTravel.Error.Invalid -> stringResource(BaseR.string.error_invalid)
}

/**
 * A chip is marked as chosen when it equals selectedItem. A null selectedItem marks nothing unless
 * the collection itself contains null. The formatter is composable so that it can call
 * stringResource.
 */
@Composable
private fun <T : Any?> FieldGroup(
    label: String,
    selectedItem: T?,
    items: Collection<T>,
    onItemSelected: (T) -> Unit,
    itemFormatter: @Composable (choice: T) -> String,
    enabled: Boolean,
    supportingText: String,
) {
    // An empty supportingText becomes a null slot, so InputContainer draws no supporting area. Any
    // non-empty text is drawn in the theme's error colour.
    InputContainer(
        modifier = Modifier.fillMaxWidth(),
        supportingText = supportingText.takeIf { s -> s.isNotEmpty() }?.let {
            {
                SupportingText(
                    text = it,
                    color = ZaltafenTheme.colors.error,
                )
            }
        },
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                color = ZaltafenTheme.colors.onSurface,
                style = ZaltafenTheme.typography.body1,
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Chips follow the collection's iteration order. Equal duplicates would each draw
                // a chip, and all of them would appear selected together.
                for (item in items) {
                    val selected = item == selectedItem
                    // Only the selected chip gets the check icon. The click always reports the
                    // item, and the caller decides whether that means set or clear.
                    Chip(
                        style = ChipStyle.Choice,
                        text = itemFormatter(item),
                        selected = selected,
                        enabled = enabled,
                        icon = if (selected) ChipCheckIcon else null,
                        onClick = {
                            onItemSelected(item)
                        },
                    )
                }
            }
        }
    }
}

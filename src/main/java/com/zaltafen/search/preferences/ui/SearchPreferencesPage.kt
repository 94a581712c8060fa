/*
 * Renders an editable search-preferences form: a scrolling column of sections for job positions,
 * remote work, provinces, contract types, workdays and salary, with an optional bottom slot and a
 * footer beneath it. A loading bar is drawn over the form while an action runs. No section changes
 * the form data itself. Each edit builds a copy of state.formData with one field replaced and
 * passes it to onFormDataChanged, so a change appears only after the caller sends the new data
 * back in state. The only state held here is the open flag of each selector dialog.
 */
package com.zaltafen.search.preferences.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.autocomplete.ui.jobtitle.JobTitleSelectorDialog
import com.zaltafen.autocomplete.ui.province.ProvinceSelectorDialog
import com.zaltafen.autocomplete.ui.province.filterNotAllProvincesItem
import com.zaltafen.autocomplete.ui.province.isAllProvincesItem
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.multiselectfield.MultiSelectField
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.components.slider.SalaryRoundedType
import com.zaltafen.base.compose.components.slider.SalarySlider
import com.zaltafen.base.compose.switches.SwitchComponent
import com.zaltafen.search.preferences.domain.model.Salary
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData
import com.zaltafen.search.preferences.ui.mapper.toJobTitle
import com.zaltafen.search.preferences.ui.model.SalaryPeriod
import kotlin.math.roundToInt

/**
 * Sets out the page and sends every section the same state and callback. bottomPageContent and
 * footer are optional slots, and passing null leaves each of them out.
 */
@Composable
internal fun SearchPreferencesPage(
    state: SearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
    bottomPageContent: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
) {
    // The loading indicator comes after the Column inside this Box, so it is drawn on top of the
    // form instead of taking space within it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ZaltafenTheme.colors.surface)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // weight(1f) gives this inner column only the height left after the spacer and footer,
            // so only the form scrolls and the footer stays fixed at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                JobPositionSection(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
                RemoteWorkSection(
                    state = state,
                    onFormDataChanged = onFormDataChanged,
                )
                ProvinceSection(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
                // The field returns the complete new selection, and that selection replaces
                // contractTypes as a whole instead of being merged with the old value.
                MultiSelectField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(id = R.string.search_preferences_contract_type_label),
                    selected = state.formData.contractTypes,
                    items = state.contractTypes,
                    onItemsSelected = { newContractTypes ->
                        onFormDataChanged(
                            state.formData.copy(contractTypes = newContractTypes)
                        )
                    },
                    itemText = { it.value }
                )
                MultiSelectField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(id = R.string.search_preferences_workday_label),
                    selected = state.formData.workdays,
                    items = state.workdays,
                    onItemsSelected = { newWorkdays ->
                        onFormDataChanged(
                            state.formData.copy(workdays = newWorkdays)
                        )
                    },
                    itemText = { it.value }
                )
                SalarySection(
                    state = state,
                    onFormDataChanged = onFormDataChanged,
                )
                // The bottom slot sits inside the scrolling column and so scrolls with the form,
                // unlike the footer below it.
                bottomPageContent?.invoke()
            }
            Spacer(modifier = Modifier.height(8.dp))
            footer?.invoke()
        }
        // Drawn only while isProcessingAction is true. The form under it is still composed and
        // still visible.
        if (state.isProcessingAction) {
            LinearLoadingIndicator()
        }
    }
}

/**
 * Shows the chosen job positions as removable chips, then an add chip that opens a job title
 * picker. Any non-empty jobTitles error turns the section label to the error colour.
 */
@Composable
internal fun JobPositionSection(
    state: SearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
) {
    // Local flag for whether the picker dialog is open. It is kept across recompositions but is
    // not part of the form data.
    var openSelector by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = stringResource(R.string.search_preferences_job_position_label),
                color = if (state.formErrors.jobTitles.isEmpty()) ZaltafenTheme.colors.onSurface else ZaltafenTheme.colors.error,
                style = ZaltafenTheme.typography.body1
            )
            Text(
                text = stringResource(R.string.search_preferences_job_position_message),
                color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f),
                style = ZaltafenTheme.typography.caption
            )
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Tapping a chip's trailing icon sends a copy of the form data without that job title.
            // Tapping the chip body does nothing.
            state.formData.jobPositions.forEach { jobTitle ->
                Chip(
                    label = jobTitle.label,
                    style = ChipStyle.Action,
                    selected = true,
                    onTrailingIconClick = {
                        onFormDataChanged(
                            state.formData.copy(jobPositions = state.formData.jobPositions - jobTitle)
                        )
                    },
                    onClick = {},
                )
            }
            // The trailing lambda is the click handler, and it only opens the dialog. While
            // addJobTitleEnabled is false the chip is disabled and the picker cannot be opened.
            Chip(
                label = stringResource(id = R.string.search_preferences_job_position_action),
                style = ChipStyle.ActionSecondary,
                enabled = state.addJobTitleEnabled,
                leadingIcon = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) },
            ) {
                openSelector = true
            }
        }
    }
    // Both outcomes close the dialog. A chosen item is converted with toJobTitle and appended to
    // jobPositions before the flag is cleared.
    if (openSelector) {
        JobTitleSelectorDialog(
            onJobTitleSelected = {
                onFormDataChanged(
                    state.formData.copy(
                        jobPositions = state.formData.jobPositions + it.toJobTitle()
                    )
                )
                openSelector = false
            },
            onDismissRequest = {
                openSelector = false
            }
        )
    }
}

/**
 * Works like the job position section, but provinces are shown by their value and a new pick goes
 * through the all-provinces rule before it is stored.
 */
@Composable
internal fun ProvinceSection(
    state: SearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
) {
    // Local open flag for the province dialog, kept the same way as the job position one.
    var openSelector by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = stringResource(R.string.search_preferences_province_label),
                color = if (state.formErrors.provinces.isEmpty()) ZaltafenTheme.colors.onSurface else ZaltafenTheme.colors.error,
                style = ZaltafenTheme.typography.body1
            )
            Text(
                text = stringResource(R.string.search_preferences_province_message),
                color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f),
                style = ZaltafenTheme.typography.caption
            )
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Removing a province chip sends a copy of the form data without that province. This
            // can leave the set empty.
            state.formData.provinces.forEach { province ->
                Chip(
                    label = province.value,
                    style = ChipStyle.Action,
                    selected = true,
                    onTrailingIconClick = {
                        onFormDataChanged(
                            state.formData.copy(provinces = state.formData.provinces - province)
                        )
                    },
                    onClick = {},
                )
            }
            // While addProvinceEnabled is false the add chip is disabled and the dialog cannot be
            // opened.
            Chip(
                label = stringResource(id = R.string.search_preferences_province_action),
                style = ChipStyle.ActionSecondary,
                enabled = state.addProvinceEnabled,
                leadingIcon = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) },
            ) {
                openSelector = true
            }
        }
    }
    if (openSelector) {
        ProvinceSelectorDialog(
            onProvinceSelected = { selectedProvince ->
                // Picking "all provinces" replaces every other selection
                val newProvinces = (
                    if (selectedProvince.isAllProvincesItem()) {
                        setOf(selectedProvince)
                    } else {
                        // Removes any all-provinces item before adding the pick. With a current
                        // set of {All}, picking B gives {B}; with {A}, picking B gives {A, B}. The
                        // toSet call then drops duplicates, so picking A again leaves {A}.
                        state.formData.provinces.filterNotAllProvincesItem() + selectedProvince
                    }
                    ).toSet()

                onFormDataChanged(
                    state.formData.copy(
                        provinces = newProvinces
                    )
                )
                openSelector = false
            },
            onDismissRequest = {
                openSelector = false
            }
        )
    }
}

/**
 * Shows an "all" choice chip followed by one chip for each available remote work option. An empty
 * remoteWorks list is what marks "all" as selected, so "all" is never stored as an item.
 */
@Composable
internal fun RemoteWorkSection(
    state: SearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.search_preferences_remote_work_label),
            color = ZaltafenTheme.colors.onSurface,
            style = ZaltafenTheme.typography.body1
        )
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Clicking "all" clears the selection. When the last specific option is deselected,
            // the list also becomes empty and this chip shows as selected again.
            Chip(
                label = stringResource(id = R.string.search_preferences_remote_work_all),
                style = ChipStyle.Choice,
                selected = state.formData.remoteWorks.isEmpty(),
            ) {
                onFormDataChanged(state.formData.copy(remoteWorks = emptyList()))
            }
            // Each chip toggles its option, using the selection as it was when the chip was
            // composed. With [X] selected, tapping X sends an empty list, and tapping Y sends [X,
            // Y].
            state.remoteWorks.forEach { remoteWork ->
                val isSelectedRemoteWork = state.formData.remoteWorks.contains(remoteWork)
                Chip(
                    label = remoteWork.value,
                    style = ChipStyle.Choice,
                    selected = isSelectedRemoteWork
                ) {
                    if (isSelectedRemoteWork) {
                        onFormDataChanged(
                            state.formData.copy(remoteWorks = state.formData.remoteWorks - remoteWork)
                        )
                    } else {
                        onFormDataChanged(
                            state.formData.copy(remoteWorks = state.formData.remoteWorks + remoteWork)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Offers a dropdown of salary periods. Once a period and a salary both exist, it also shows a
 * minimum-salary slider and a switch that controls whether listings without a salary are shown.
 */
@Composable
private fun SalarySection(
    state: SearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
) {
    // Finds the listed period whose id equals the stored salary's periodId. If salary is null, a
    // null entry in salaryPeriods matches; if nothing matches, the result is null.
    val selectedSalaryPeriod = state.salaryPeriods.firstOrNull { it?.id == state.formData.salary?.periodId }
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Choosing a period replaces the whole salary with a new Salary at that period's minValue
        // and id, so the amount always restarts at the bottom of the new range. Choosing null
        // clears salary.
        DropDownField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.search_preferences_salary_label),
            selectedItem = selectedSalaryPeriod,
            items = state.salaryPeriods,
            itemFormatter = { it.toString() },
            onItemSelected = { newSalaryPeriod ->
                onFormDataChanged(
                    state.formData.copy(
                        salary = newSalaryPeriod?.let { period ->
                            Salary(
                                minAmount = period.minValue,
                                periodId = period.id,
                            )
                        }
                    )
                )
            }
        )
        // The slider and switch appear only when both the period and the salary are non-null. The
        // slider's range runs from minValue to maxValue, and its value is rounded to the nearest
        // whole number when stored. Steps is computed by integer division: a range of 1000 to 3000
        // with stepBy 100 gives 2000/100 - 1 = 19. Hourly periods use no rounding, monthly periods
        // use Months and yearly periods use Years.
        selectedSalaryPeriod?.let { period ->
            state.formData.salary?.let { salary ->
                SalarySlider(
                    value = salary.minAmount.toFloat(),
                    roundType = when (period) {
                        is SalaryPeriod.MinHour -> SalaryRoundedType.None
                        is SalaryPeriod.MinMonth -> SalaryRoundedType.Months
                        is SalaryPeriod.MinYear -> SalaryRoundedType.Years
                    },
                    content = {
                        Text(text = stringResource(id = R.string.search_preferences_salary_slider_label))
                    },
                    onValueChange = { newMinSalary ->
                        onFormDataChanged(
                            state.formData.copy(
                                salary = state.formData.salary?.copy(
                                    minAmount = newMinSalary.roundToInt()
                                )
                            )
                        )
                    },
                    valueRange = period.minValue.toFloat()..period.maxValue.toFloat(),
                    steps = ((period.maxValue - period.minValue) / period.stepBy) - 1
                )
                // Toggling copies the stored salary with only showWithoutSalary changed, so
                // minAmount and periodId are kept.
                SwitchComponent(
                    checked = salary.showWithoutSalary,
                    onCheckedChange = { newShowWithoutSalary ->
                        onFormDataChanged(
                            state.formData.copy(
                                salary = state.formData.salary?.copy(
                                    showWithoutSalary = newShowWithoutSalary
                                )
                            )
                        )
                    },
                    label = {
                        Text(text = stringResource(id = R.string.search_preferences_salary_without_salary_label))
                    }
                )
            }
        }
    }
}

/*
 * Renders a search-preferences form as stateless Compose UI: each section reads the current
 * SearchPreferencesFormState and reports an edit by calling onFormDataChanged with a copy of
 * state.formData in which one field is replaced. Nothing here mutates the form itself, so a chip,
 * switch or slider only changes on screen once the caller supplies a new state.
 * SearchPreferencesPage stacks the sections in a scrolling column with an optional footer below
 * it. The job-title and province sections each keep a local flag that opens a selector dialog.
 * Entries in state.formErrors only recolor labels or add error texts.
 */
package com.zaltafen.search.preferences.ui_compose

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
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.autocomplete.ui.jobtitle.JobTitleSelectorDialog
import com.zaltafen.autocomplete.ui.province.filterNotAllProvincesItem
import com.zaltafen.autocomplete.ui.province.isAllProvincesItem
import com.zaltafen.autocomplete.ui.province.ProvinceSelectorDialog
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.multiselectfield.MultiSelectField
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.components.salaryslider.SalaryRoundedType
import com.zaltafen.base.compose.components.salaryslider.SalarySlider
import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormField.Provinces
import com.zaltafen.search.preferences.ui_compose.mapper.label
import com.zaltafen.search.preferences.ui_compose.mapper.toJobTitle
import com.zaltafen.search.preferences.ui_compose.model.SalaryPeriod

import kotlin.math.roundToInt

/**
 * Lays out the whole form: the fields and optional extraContent scroll together, footerContent
 * stays below them, and a loading bar is layered over the top while state.isProcessingAction() is
 * true.
 */
@Composable
fun SearchPreferencesPage(
    state: SearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit,
    extraContent: @Composable (() -> Unit)?,
    footerContent: @Composable (() -> Unit)?
) {
    // The Box lets the loading indicator be drawn over the column at the top-start corner instead
    // of pushing the content down.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the scrolling column whatever height is left after the spacer and
            // footer are measured, so the footer stays visible and only the fields scroll.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The order of these calls is the order the sections appear on screen.
                JobPositionSection(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
                RemoteWorkSection(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
                ProvinceSection(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
                // The options come from state.contractTypes, and the marked ones come from
                // formData.contractTypes; each change replaces the whole selected list in a copied
                // formData.
                MultiSelectField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.search_preferences_contract_type_label),
                    items = state.contractTypes,
                    itemLabel = { it.value },
                    itemDescriptionText = null,
                    selectedItemDescriptionText = null,
                    selectedItems = state.formData.contractTypes,
                    onSelectedItemsChanged = { selectedItems ->
                        onFormDataChanged(state.formData.copy(contractTypes = selectedItems))
                    },
                    isSortable = true
                )
                // Works like the contract-type field, but reads the options from state.workdays
                // and writes the selection to formData.workdays.
                MultiSelectField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.search_preferences_workday_label),
                    items = state.workdays,
                    itemLabel = { it.value },
                    itemDescriptionText = null,
                    selectedItemDescriptionText = null,
                    selectedItems = state.formData.workdays,
                    onSelectedItemsChanged = { selectedItems ->
                        onFormDataChanged(state.formData.copy(workdays = selectedItems))
                    },
                    isSortable = true
                )
                SalarySection(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
                // extraContent sits inside the scrolling column, so it scrolls with the fields,
                // unlike the footer.
                extraContent?.invoke()
            }
            // Together with the outer column's 8.dp spacing, this spacer puts 16.dp between the
            // scrolling area and the footer (8 + 8).
            Spacer(modifier = Modifier.height(8.dp))
            footerContent?.invoke()
        }
        // The indicator is declared after the column inside the Box, so it is drawn on top of it.
        if (state.isProcessingAction()) {
            LinearLoadingIndicator()
        }
    }
}

/**
 * Shows the chosen job titles and an add chip that opens JobTitleSelectorDialog. A title with an
 * empty normalizationIds is shown as an error text instead of a removable chip.
 */
@Composable
fun JobPositionSection(
    state: SearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit
) {
    // The dialog flag lives only in this composable, so it is kept across recompositions by
    // remember and never reaches the form data.
    var openSelector by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The label switches to the error color whenever formErrors.jobTitles has any entry.
            Text(
                text = stringResource(R.string.search_preferences_job_position_label),
                color = if (state.formErrors.jobTitles.isEmpty()) {
                    ZaltafenTheme.colors.onSurface
                } else {
                    ZaltafenTheme.colors.error
                },
                style = ZaltafenTheme.typography.body1
            )
            // The hint text uses onSurface at 60% alpha, so it reads as secondary to the label.
            Text(
                text = stringResource(R.string.search_preferences_job_position_message),
                color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f),
                style = ZaltafenTheme.typography.caption
            )
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Tapping a normalized title's chip fires onChipSelected, which emits the positions
            // minus that title. onChipClicked does nothing.
            state.formData.jobPositions.forEach { jobTitle ->
                if (jobTitle.normalizationIds.isNotEmpty()) {
                    Chip(
                        style = ChipStyle.Action,
                        label = jobTitle.label,
                        selected = true,
                        onChipSelected = {
                            onFormDataChanged(
                                state.formData.copy(
                                    jobPositions = state.formData.jobPositions - jobTitle
                                )
                            )
                        },
                        onChipClicked = {}
                    )
                } else {
                    // Job titles without normalization are shown as an error instead of a chip
                    CompositionLocalProvider(LocalContentColor provides ZaltafenTheme.colors.error) {
                        // These texts set no color, so they take the error color from the
                        // LocalContentColor provided just above.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = jobTitle.label,
                                modifier = Modifier.fillMaxWidth(),
                                style = ZaltafenTheme.typography.body2
                            )
                            Text(
                                text = stringResource(R.string.search_preferences_job_position_error_normalization),
                                modifier = Modifier.fillMaxWidth(),
                                style = ZaltafenTheme.typography.caption
                            )
                        }
                    }
                }
            }
            // state.addJobTitleEnabled decides whether the dialog can be opened.
            Chip(
                style = ChipStyle.ActionSecondary,
                label = stringResource(R.string.search_preferences_job_position_action),
                enabled = state.addJobTitleEnabled,
                icon = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) },
                onChipClicked = { openSelector = true }
            )
        }
    }

    // On selection, titles without normalization ids are dropped, the rest become a set, and the
    // picked item is added. For example, positions [A (normalized), B (no ids)] plus a picked C
    // become {A, C}. The flag is then cleared so the dialog closes.
    if (openSelector) {
        JobTitleSelectorDialog(
            onJobTitleSelected = { item ->
                onFormDataChanged(
                    state.formData.copy(
                        jobPositions = (state.formData.jobPositions
                            .filter { it.normalizationIds.isNotEmpty() }
                            .toSet().plus(item.toJobTitle())
                            )
                    )
                )
                openSelector = false
            },
            onDismissRequest = { openSelector = false }
        )
    }
}

/**
 * Works like the job-title section for provinces. Chips remove a province, the add chip opens
 * ProvinceSelectorDialog, and a migration error can be shown inside the chip row.
 */
@Composable
fun ProvinceSection(
    state: SearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit
) {
    var openSelector by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The label turns to the error color when formErrors.provinces is not empty.
            Text(
                text = stringResource(R.string.search_preferences_province_label),
                color = if (state.formErrors.provinces.isEmpty()) {
                    ZaltafenTheme.colors.onSurface
                } else {
                    ZaltafenTheme.colors.error
                },
                style = ZaltafenTheme.typography.body1
            )
            Text(
                text = stringResource(R.string.search_preferences_province_message),
                color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f),
                style = ZaltafenTheme.typography.caption
            )
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each selected province gets a chip. Tapping it emits the province set without that
            // entry.
            state.formData.provinces.forEach { province ->
                Chip(
                    style = ChipStyle.Action,
                    label = province.value,
                    selected = true,
                    onChipSelected = {
                        onFormDataChanged(
                            state.formData.copy(
                                provinces = state.formData.provinces - province
                            )
                        )
                    },
                    onChipClicked = {}
                )
            }

            // Only the first provincesMigration error is shown, and its text comes from the
            // message() extension below.
            state.formErrors.provincesMigration.firstOrNull()?.let { error ->
                Text(
                    text = error.message(),
                    color = ZaltafenTheme.colors.error,
                    style = ZaltafenTheme.typography.caption
                )
            }

            Chip(
                style = ChipStyle.ActionSecondary,
                label = stringResource(R.string.search_preferences_province_action),
                enabled = state.addProvinceEnabled,
                icon = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) },
                onChipClicked = { openSelector = true }
            )
        }
    }

    if (openSelector) {
        // If the picked item passes isAllProvincesItem(), it replaces the whole selection, so
        // {Madrid, Sevilla} becomes just {that item}. Otherwise the current provinces are passed
        // through filterNotAllProvincesItem and the pick is added. toSet() drops a repeat of a
        // province that is already selected.
        ProvinceSelectorDialog(
            onProvinceSelected = { item: DictionaryItem ->
                val provinces = if (item.isAllProvincesItem()) {
                    setOf(item)
                } else {
                    state.formData.provinces
                        .filterNotAllProvincesItem()
                        .plus(item)
                }.toSet()

                onFormDataChanged(
                    state.formData.copy(
                        provinces = provinces
                    )
                )

                openSelector = false
            },
            onDismissRequest = { openSelector = false }
        )
    }
}

/**
 * An empty remoteWorks list stands for "all": the first chip is selected exactly when the list is
 * empty, and tapping it clears the list. Each other chip toggles its own option in or out of the
 * list.
 */
@Composable
fun RemoteWorkSection(
    state: SearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.search_preferences_remote_work_label),
            color = ZaltafenTheme.colors.onSurface,
            style = ZaltafenTheme.typography.body1
        )
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val all = stringResource(R.string.search_preferences_remote_work_all)
            // For example, [] shows the all chip selected. Tapping Remote gives [Remote] and
            // deselects the all chip. Tapping Remote again gives [], which reselects it.
            val allSelected = state.formData.remoteWorks.isEmpty()
            Chip(
                style = ChipStyle.Choice,
                selected = allSelected,
                label = all,
                onChipClicked = { onFormDataChanged(state.formData.copy(remoteWorks = emptyList())) }
            )
            // The options come from state.remoteWorks. Each chip's selected flag is worked out at
            // composition time, and its click handler uses that captured value to decide between
            // removing and adding.
            state.remoteWorks.forEach { remoteWork ->
                val selected = state.formData.remoteWorks.contains(remoteWork)
                Chip(
                    style = ChipStyle.Choice,
                    selected = selected,
                    label = remoteWork.value,
                    onChipClicked = {
                        if (selected) {
                            onFormDataChanged(
                                state.formData.copy(
                                    remoteWorks = state.formData.remoteWorks - remoteWork
                                )
                            )
                        } else {
                            onFormDataChanged(
                                state.formData.copy(
                                    remoteWorks = state.formData.remoteWorks + remoteWork
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Picks the salary period that matches the form's salary. When the period is not AnySalary and a
 * salary exists, it adds a minimum-amount slider and a switch for showing offers without a salary.
 */
@Composable
private fun SalarySection(
    state: SearchPreferencesFormState,
    onFormDataChanged: (SearchPreferencesFormData) -> Unit
) {
    // Matches on periodId. A null salary, or an id missing from state.salaryPeriods, falls back to
    // a new SalaryPeriod.AnySalary().
    val salaryPeriod = state.salaryPeriods
        .firstOrNull { it.id == state.formData.salary?.periodId }
        ?: SalaryPeriod.AnySalary()
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Choosing a period replaces the form's whole salary with that period's salary value,
        // rather than keeping the previous min amount or switch state.
        DropDownField(
            label = stringResource(R.string.search_preferences_salary_label),
            modifier = Modifier.fillMaxWidth(),
            selectedItem = salaryPeriod,
            itemLabel = { period -> period.label() },
            items = state.salaryPeriods,
            onItemSelected = { period ->
                onFormDataChanged(
                    state.formData.copy(
                        salary = period.salary
                    )
                )
            },
        )
        // The slider and switch need both a concrete period and a non-null salary. Otherwise only
        // the dropdown is shown.
        if (salaryPeriod !is SalaryPeriod.AnySalary) {
            val salary = state.formData.salary
            if (salary != null) {
                // The slider works in Float, so each change is rounded with roundToInt before it
                // is stored as minAmount. The copy goes through salary?.copy, so a null salary
                // stays null.
                SalarySlider(
                    value = salary.minAmount.toFloat(),
                    onValueChange = {
                        onFormDataChanged(
                            state.formData.copy(
                                salary = state.formData.salary?.copy(
                                    minAmount = it.roundToInt()
                                )
                            )
                        )
                    },
                    valueRange = salaryPeriod.minValue.toFloat()..salaryPeriod.maxValue.toFloat(),
                    roundValueTo = when (salaryPeriod) {
                        is SalaryPeriod.MinYear -> SalaryRoundedType.Years
                        is SalaryPeriod.MinMonth -> SalaryRoundedType.Months
                        is SalaryPeriod.MinHour -> SalaryRoundedType.Hours
                        else -> SalaryRoundedType.None
                    },
                    steps = (salaryPeriod.maxValue - salaryPeriod.minValue) / salaryPeriod.stepBy - 1
                ) {
                    Text(text = stringResource(R.string.search_preferences_salary_min_label))
                }
                // The switch writes only showWithoutSalary and keeps the rest of the salary
                // unchanged.
                SwitchItem(
                    text = { Text(text = stringResource(R.string.search_preferences_salary_unknown)) },
                    isSelected = salary.showWithoutSalary,
                    onCheckedChanged = {
                        onFormDataChanged(
                            state.formData.copy(
                                salary = state.formData.salary?.copy(
                                    showWithoutSalary = it
                                )
                            )
                        )
                    }
                )
            }
        }
    }
}

/**
 * when is used as an expression here, so it must cover every Provinces.Error case; a new case
 * needs its own string branch.
 */
@Composable
private fun Provinces.Error.message(): String {
    return when (this) {
        Provinces.Error.Empty -> stringResource(R.string.search_preferences_province_error_empty)
    }
}

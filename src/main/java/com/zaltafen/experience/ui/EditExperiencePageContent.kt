/*
 * Renders the scrollable form for creating or editing a work experience as a stateless view over
 * an EditExperienceState. Every input reads its current value from state.formData. On change it
 * emits a whole new EditExperienceFormData built with copy, so the caller owns the state and must
 * feed the updated value back before the UI shows the change. Sections are stacked in a fixed
 * order: basic data, company, dates, then a group holding salary, hiring source and the visibility
 * switches. A delete button follows only when the form carries an experienceId. Several fields
 * appear or hide based on flags in the state, and the find…ErrorMessage extensions at the end turn
 * per-field error sets into supporting text.
 */
package com.zaltafen.experience.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.date.MonthYearField
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.multiselectfield.MultiSelectField
import com.zaltafen.base.compose.components.input.textfield.ExposedDropdownMenuField
import com.zaltafen.base.compose.components.segmented.SegmentedButtonRow
import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2
import com.zaltafen.base.ui.utils.getCommonStrings
import com.zaltafen.experience.domain.model.EditExperienceFormData
import com.zaltafen.experience.domain.model.EditExperienceFormField
import com.zaltafen.experience.domain.model.HiringSource
import com.zaltafen.skill.ui.skillsection.SkillsSection

/**
 * Top-level form body. It forwards every edit through onFormDataChanged, as a full copy of
 * state.formData with one or more fields replaced. scrollState and anchorProvider default to
 * remembered instances, so a caller can pass its own to drive scrolling; the anchor provider is
 * attached to the description field further down. isEditing only controls whether the description
 * field shows its header, and delete and generateDescription are passed straight through to the
 * button and the description field.
 */
@Composable
internal fun EditExperiencePageContent(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit,
    isEditing: Boolean,
    scrollState: ScrollState = rememberScrollState(),
    anchorProvider: AnchorProvider = rememberAnchorProvider(),
    delete: () -> Unit,
    generateDescription: () -> Unit,
) {
    // The Box lets the progress bar overlay the form. Children of a Box are drawn in order, so the
    // indicator, placed after the column, sits on top of it at the top-start corner instead of
    // pushing the content down.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll comes before padding, so the 24dp padding is part of the scrolled content
        // and scrolls away with it. The outer sections are separated by 32dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // BasicDataSection is the only section that receives isEditing, the anchor provider
            // and the description generator, because it hosts the description field.
            BasicDataSection(
                state = state,
                onFormDataChanged = onFormDataChanged,
                isEditing = isEditing,
                anchorProvider = anchorProvider,
                generateDescription = generateDescription
            )
            CompanyDataSection(state = state, onFormDataChanged = onFormDataChanged)
            DateSection(state = state, onFormDataChanged = onFormDataChanged)
            // This nested column groups salary, hiring source and the switches with 8dp spacing,
            // tighter than the 32dp gap between the outer sections.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The salary section is composed only once a level is chosen. AnimatedVisibility
                // animates it in and out and removes it from composition after the exit animation,
                // so its state is not kept while hidden.
                AnimatedVisibility(visible = state.formData.level != null) {
                    SalarySection(state = state, onFormDataChanged = onFormDataChanged)
                }
                // A plain if, not AnimatedVisibility, so the hiring source question appears and
                // disappears without animation whenever askHiringSource changes.
                if (state.askHiringSource) {
                    // HiringSourceSection reports only the chosen HiringSource? (null when
                    // deselected). This lambda wraps that value into a copy of the current
                    // formData so the parent callback still receives a full form.
                    HiringSourceSection(
                        state = state,
                        onFormDataChanged = { hiringSource ->
                            onFormDataChanged(
                                state.formData.copy(
                                    hiringSource = hiringSource
                                )
                            )
                        }
                    )
                }
                // Each switch below flips one boolean in formData and leaves all other fields as
                // they are.
                SwitchItem(
                    label = { Text(stringResource(R.string.edit_experience_hide_salary_label)) },
                    checked = state.formData.hideSalary,
                    onCheckedChange = { hideSalary ->
                        onFormDataChanged(
                            state
                                .formData
                                .copy(hideSalary = hideSalary)
                        )
                    },
                )
                SwitchItem(
                    label = { Text(stringResource(R.string.edit_experience_hide_experience_label)) },
                    checked = state.formData.hideExperience,
                    onCheckedChange = { hideExperience ->
                        onFormDataChanged(
                            state
                                .formData
                                .copy(hideExperience = hideExperience)
                        )
                    },
                )
                // The alert switch is offered only when the state allows it. If canCreateAlert
                // turns false, formData.createAlert keeps whatever value it last had, because
                // nothing here resets it.
                if (state.canCreateAlert) {
                    SwitchItem(
                        label = { Text(stringResource(R.string.edit_experience_create_alert_label)) },
                        checked = state.formData.createAlert,
                        onCheckedChange = { selected ->
                            onFormDataChanged(
                                state
                                    .formData
                                    .copy(createAlert = selected)
                            )
                        },
                    )
                }
            }
            // The delete button is shown only when formData carries an experienceId. It uses error
            // colors and full width and calls delete directly, with no confirmation step in this
            // code.
            if (state.formData.experienceId != null) {
                IJTextButton(
                    text = { Text(stringResource(R.string.edit_experience_delete_button)) },
                    onClick = delete,
                    modifier = Modifier.fillMaxWidth(),
                    size = IjButtonDefaults.ButtonSize.Big,
                    colors = IjButtonDefaults.Color.Text.errorColors(),
                )
            }
        }
        // The progress bar is tagged "progressBar" so UI tests can find it while isSaving is true.
        if (state.isSaving) {
            LinearProgressIndicator(
                modifier = Modifier
                    .testTag("progressBar")
                    .fillMaxWidth(),
                color = ZaltafenTheme.colors.secondary
            )
        }
    }
}

/**
 * A shared wrapper that puts a headline title above arbitrary content with 8dp spacing. Every
 * titled section in this form is built with it.
 */
@Composable
private fun EditExperienceSection(title: String, content: @Composable () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = ZaltafenTheme.colors.onSurface,
            style = ZaltafenTheme.typography.headline2
        )
        content()
    }
}

/**
 * Shows the skills label and a dimmed helper caption above SkillsSection. Skill edits replace
 * formData.skills with the list reported by SkillsSection.
 */
@Composable
private fun ExperienceSkillSection(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.edit_experience_skill_label),
                color = ZaltafenTheme.colors.onSurface,
                style = ZaltafenTheme.typography.body1
            )
            Text(
                text = stringResource(R.string.edit_experience_skill_message),
                color = ZaltafenTheme.colors.onSurface.dim2,
                style = ZaltafenTheme.typography.caption
            )
        }
        // Skill suggestions come from state.skillSuggestions, and the list passed to SkillsSection
        // is capped with maxSkills = 100.
        SkillsSection(
            skills = state.formData.skills,
            onSkillsChange = { skills ->
                onFormDataChanged(state.formData.copy(skills = skills))
            },
            skillSuggestions = state.skillSuggestions,
            maxSkills = 100,
        )
    }
}

/**
 * Holds job title, level, optional manager level, category, subcategories, optional staff, skills
 * and description. The job title and category handlers keep dependent fields consistent: job title
 * with jobTitleIds, and category with subCategories.
 */
@Composable
private fun BasicDataSection(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit,
    isEditing: Boolean,
    anchorProvider: AnchorProvider,
    generateDescription: () -> Unit,

    ) {
    EditExperienceSection(title = stringResource(R.string.edit_experience_basic_data_section_label)) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Free typing stores the text and clears jobTitleIds, because typed text is no longer
            // tied to a picked suggestion. Picking a suggestion stores both its jobTitle and its
            // ids. For example, choosing a suggestion and then typing one extra letter leaves
            // jobTitleIds empty again. jobTitleIds also decides below whether the description
            // field shows its message.
            ExposedDropdownMenuField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.edit_experience_job_title_label),
                value = state.formData.jobTitle,
                onValueChanged = { jobTitle ->
                    onFormDataChanged(
                        state
                            .formData
                            .copy(
                                jobTitle = jobTitle,
                                jobTitleIds = listOf()
                            )
                    )
                },
                suggestions = state.jobTitleSuggestions,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done,
                ),
                suggestionToString = { it.jobTitle },
                onSuggestionSelected = { suggestion ->
                    onFormDataChanged(
                        state
                            .formData
                            .copy(
                                jobTitle = suggestion.jobTitle,
                                jobTitleIds = suggestion.ids
                            )
                    )
                },
                isError = state.formErrors.jobTitle.isNotEmpty(),
                supportingText = state.formErrors.jobTitle.findJobTitleErrorMessage(),
            )
            // Level drop-down. The itemFormatter maps a null item to an empty string, and the
            // field is only marked as in error, without supporting text. Choosing a level also
            // makes the salary section visible in the page content.
            DropDownField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.edit_experience_job_level_label),
                selectedItem = state.formData.level,
                items = state.formItems.levels,
                onItemSelected = { selected ->
                    onFormDataChanged(
                        state
                            .formData
                            .copy(
                                level = selected
                            )
                    )
                },
                itemFormatter = { it?.value ?: "" },
                isError = state.formErrors.level.isNotEmpty(),
            )
            // The manager level field is composed only while isManagerLevelMandatory is true.
            // Hiding it does not clear formData.managerLevel.
            AnimatedVisibility(visible = state.isManagerLevelMandatory) {
                DropDownField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.edit_experience_manager_level_label),
                    selectedItem = state.formData.managerLevel,
                    items = state.formItems.managerLevels,
                    onItemSelected = { selected ->
                        onFormDataChanged(
                            state
                                .formData
                                .copy(
                                    managerLevel = selected
                                )
                        )
                    },
                    itemFormatter = { it?.value ?: "" },
                    isError = state.formErrors.managerLevel.isNotEmpty(),
                )
            }
            // Changing the category clears subCategories only when the pick differs from the
            // current category. For example, with category A and subcategories [x, y], picking B
            // yields an empty list, while picking A again keeps [x, y]. This prevents
            // subcategories that belong to a previous category from staying selected.
            DropDownField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.edit_experience_category_label),
                selectedItem = state.formData.category,
                items = state.formItems.categories,
                onItemSelected = { selected ->
                    onFormDataChanged(
                        state
                            .formData
                            .copy(
                                category = selected,
                                subCategories = if (state.formData.category != selected) {
                                    // The category changed, so the earlier subcategory picks are
                                    // dropped.
                                    emptyList()
                                } else {
                                    // The same category was reselected, so the current
                                    // subcategories are kept.
                                    state.formData.subCategories
                                }
                            )
                    )
                },
                itemFormatter = { it?.value ?: "" },
                isError = state.formErrors.category.isNotEmpty(),
            )
            // The subcategory multi-select appears only after a category is chosen. Its options
            // come from state.formItems.subcategories, and its selection replaces subCategories as
            // a whole list.
            AnimatedVisibility(visible = state.formData.category != null) {
                MultiSelectField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.edit_experience_subcategory_label),
                    selected = state.formData.subCategories,
                    items = state.formItems.subcategories,
                    onItemsSelected = { selected ->
                        onFormDataChanged(
                            state
                                .formData
                                .copy(
                                    subCategories = selected
                                )
                        )
                    },
                    itemText = { it.value },
                    isError = state.formErrors.subCategory.isNotEmpty(),
                    supportingText = state.formErrors.subCategory.findSubCategoryErrorMessage(),
                )
            }
            // The staff field is shown only while isStaffMandatory is true. Like manager level,
            // hiding it leaves formData.staff unchanged.
            AnimatedVisibility(visible = state.isStaffMandatory) {
                DropDownField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.edit_experience_staff_label),
                    selectedItem = state.formData.staff,
                    items = state.formItems.staffs,
                    onItemSelected = { selected ->
                        onFormDataChanged(
                            state
                                .formData
                                .copy(
                                    staff = selected
                                )
                        )
                    },
                    itemFormatter = { it?.value ?: "" },
                    isError = state.formErrors.staff.isNotEmpty(),
                )
            }
            ExperienceSkillSection(state = state, onFormDataChanged = onFormDataChanged)
            // The anchorProvider modifier marks this field so the caller's AnchorProvider can
            // target it. showMessage depends on jobTitleIds being non-empty, so it holds only
            // after a job title suggestion has been picked. isLoading and attempts mirror the
            // state's generation flag and counter.
            ExperienceDescriptionField(
                description = state.formData.description,
                onDescriptionChange = { description ->
                    onFormDataChanged(state.formData.copy(description = description))
                },
                generateDescription = generateDescription,
                showHeader = isEditing,
                showMessage = state.formData.jobTitleIds.isNotEmpty(),
                isLoading = state.isGeneratingDescription,
                attempts = state.generatedDescriptionCount,
                modifier = Modifier.anchorProvider(anchorProvider)
            )
        }
    }
}

/**
 * Company name with suggestions, plus an industry drop-down. In this section only the company
 * field reports an error.
 */
@Composable
private fun CompanyDataSection(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit,
) {
    EditExperienceSection(title = stringResource(R.string.edit_experience_company_section_label)) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Here a suggestion is itself the company value: selecting one assigns it directly to
            // company. Typing replaces company with the raw text.
            ExposedDropdownMenuField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.edit_experience_company_label),
                value = state.formData.company,
                onValueChanged = { company ->
                    onFormDataChanged(
                        state
                            .formData
                            .copy(
                                company = company,
                            )
                    )
                },
                suggestions = state.companySuggestions,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done,
                ),
                onSuggestionSelected = { suggestion ->
                    onFormDataChanged(
                        state
                            .formData
                            .copy(
                                company = suggestion
                            )
                    )
                },
                isError = state.formErrors.company.isNotEmpty(),
                supportingText = state.formErrors.company.findCompanyErrorMessage(),
            )
            // Industry has no isError flag, so it never shows an error state here.
            DropDownField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.edit_experience_industry_label),
                selectedItem = state.formData.industry,
                items = state.formItems.industryLevels,
                onItemSelected = { selected ->
                    onFormDataChanged(
                        state
                            .formData
                            .copy(
                                industry = selected
                            )
                    )
                },
                itemFormatter = { it?.value ?: "" },
            )
        }
    }
}

/**
 * Start and end month-year fields. A "working currently" switch hides the end date field.
 */
@Composable
private fun DateSection(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit,
) {
    EditExperienceSection(title = stringResource(R.string.edit_experience_date_section_label)) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This switch gets 16dp horizontal padding and full width. It sits in a column with
            // Arrangement.Top, so it has no extra spacing above the date fields.
            SwitchItem(
                label = { Text(stringResource(R.string.edit_experience_working_currently_label)) },
                checked = state.formData.workingCurrently,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onCheckedChange = { selected ->
                    onFormDataChanged(
                        state
                            .formData
                            .copy(
                                workingCurrently = selected
                            )
                    )
                },
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Changing the start date updates only startingDate. Any start/end ordering error
                // comes from state.formErrors, not from this handler.
                MonthYearField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.edit_experience_starting_date_label),
                    date = state.formData.startingDate,
                    onDateChanged = { selected ->
                        onFormDataChanged(
                            state
                                .formData
                                .copy(
                                    startingDate = selected,
                                )
                        )
                    },
                    isError = state.formErrors.startingDate.isNotEmpty(),
                    supportingText = state.formErrors.startingDate.findStartingDateErrorMessage(),
                )
                // The end date field is hidden while workingCurrently is true. The switch changes
                // only workingCurrently, so an endingDate entered earlier stays in formData while
                // the field is hidden.
                AnimatedVisibility(visible = !state.formData.workingCurrently) {
                    MonthYearField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.edit_experience_ending_date_label),
                        date = state.formData.endingDate,
                        onDateChanged = { selected ->
                            onFormDataChanged(
                                state
                                    .formData
                                    .copy(
                                        endingDate = selected,
                                    )
                            )
                        },
                        isError = state.formErrors.endingDate.isNotEmpty(),
                        supportingText = state.formErrors.endingDate.findEndingDateErrorMessage(),
                    )
                }
            }
        }
    }
}

/**
 * Salary period, min and max range, plus an optional "without salary" switch. The range inputs
 * depend on the chosen period.
 */
@Composable
private fun SalarySection(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit,
) {
    EditExperienceSection(title = stringResource(R.string.edit_experience_salary_section_label)) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Kotlin binds && tighter than ||, so this reads (!mandatory && !withoutSalary) ||
            // mandatory, which equals mandatory || !withoutSalary. For example, mandatory false
            // with withoutSalary true hides the inputs, and mandatory true shows them whatever
            // withoutSalary holds.
            AnimatedVisibility(visible = !state.isSalaryMandatory && !state.formData.salary.withoutSalary || state.isSalaryMandatory) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Picking a period resets min and max to null, because the available range
                    // values are looked up per period. Previously chosen bounds may not exist in
                    // the new period's list.
                    DropDownField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.edit_experience_salary_period_label),
                        selectedItem = state.formData.salary.period,
                        items = state.formItems.salaryPeriodLevels,
                        onItemSelected = { selected ->
                            onFormDataChanged(
                                state
                                    .formData
                                    .copy(
                                        salary = state
                                            .formData
                                            .salary
                                            .copy(
                                                period = selected,
                                                min = null,
                                                max = null
                                            )
                                    )
                            )
                        },
                        itemFormatter = { it?.value ?: "" },
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Range options are looked up in salaryRangeLevels keyed by the selected
                        // period. A null period or a missing key gives an empty list, which
                        // disables both the min and max drop-downs below.
                        val rangeLevels = state
                            .formData
                            .salary
                            .period
                            ?.let { state.formItems.salaryRangeLevels[it] }
                            .orEmpty()
                        // fillMaxWidth(.5f) gives min half the row. The max field that follows
                        // uses fillMaxWidth(1f), so it takes the remaining width after the 16dp
                        // spacing.
                        DropDownField(
                            modifier = Modifier.fillMaxWidth(.5f),
                            enabled = rangeLevels.isNotEmpty(),
                            label = stringResource(R.string.edit_experience_salary_min_label),
                            selectedItem = state.formData.salary.min,
                            items = rangeLevels,
                            onItemSelected = { selected ->
                                onFormDataChanged(
                                    state
                                        .formData
                                        .copy(
                                            salary = state
                                                .formData
                                                .salary
                                                .copy(
                                                    min = selected
                                                )
                                        )
                                )
                            },
                            itemFormatter = { it?.value ?: "" },
                        )
                        // Only max reports an error, from formErrors.salaryMax. Max and min offer
                        // the same rangeLevels list.
                        DropDownField(
                            modifier = Modifier.fillMaxWidth(1f),
                            label = stringResource(R.string.edit_experience_salary_max_label),
                            selectedItem = state.formData.salary.max,
                            items = rangeLevels,
                            onItemSelected = { selected ->
                                onFormDataChanged(
                                    state
                                        .formData
                                        .copy(
                                            salary = state
                                                .formData
                                                .salary
                                                .copy(
                                                    max = selected
                                                )
                                        )
                                )
                            },
                            enabled = rangeLevels.isNotEmpty(),
                            itemFormatter = { it?.value ?: "" },
                            isError = state.formErrors.salaryMax.isNotEmpty(),
                        )
                    }
                }
            }
            // The "without salary" switch is offered only when salary is optional. Toggling it
            // changes only withoutSalary and leaves period, min and max as they were.
            AnimatedVisibility(visible = !state.isSalaryMandatory) {
                SwitchItem(
                    label = { Text(stringResource(R.string.edit_experience_without_salary_label)) },
                    checked = state.formData.salary.withoutSalary,
                    onCheckedChange = { selected ->
                        onFormDataChanged(
                            state
                                .formData
                                .copy(
                                    salary = state
                                        .formData
                                        .salary
                                        .copy(
                                            withoutSalary = selected
                                        )
                                )
                        )
                    },
                )
            }
        }
    }
}

/**
 * Two-option segmented row. Clicking the option that is already checked sends null, so the user
 * can clear the answer. listOfNotNull makes checkedItems hold zero or one item.
 */
@Composable
internal fun HiringSourceSection(
    state: EditExperienceState,
    onFormDataChanged: (hiringSource: HiringSource?) -> Unit
) {
    EditExperienceSection(stringResource(R.string.edit_experience_hiring_source_label)) {
        SegmentedButtonRow(
            items = HiringSource.values,
            checkedItems = listOfNotNull(state.formData.hiringSource),
            onItemClicked = { hiringSource ->
                val selected = if (hiringSource == state.formData.hiringSource)
                    null
                else
                    hiringSource

                onFormDataChanged(selected)
            },
            itemLabelFormatter = {
                when (this) {
                    // The labels come from the shared common strings: this source shows "yes" and
                    // HiringSource.Other shows "no", both resolved through the current context.
                    HiringSource.Zaltafen -> getCommonStrings(LocalContext.current).yes
                    HiringSource.Other -> getCommonStrings(LocalContext.current).no
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp),
        )
    }
}

/**
 * Each find…ErrorMessage extension looks only at whichever element firstOrNull returns and maps it
 * to a string resource. An empty set gives null and so "". The when has no else branch, so it
 * compiles only while it covers every error case plus null; adding a case to an Error type forces
 * a mapping here.
 */
@Composable
fun Set<EditExperienceFormField.JobTitle.Error>.findJobTitleErrorMessage(): String {
    val message = when (firstOrNull()) {
        EditExperienceFormField.JobTitle.Error.Empty -> stringResource(R.string.error_must)
        null -> null
    }
    return message ?: ""
}

/**
 * Same pattern as the job title mapping. Its only case, Empty, maps to the shared "must" error
 * string.
 */
@Composable
fun Set<EditExperienceFormField.Level.Error>.findLevelErrorMessage(): String {
    val message = when (firstOrNull()) {
        EditExperienceFormField.Level.Error.Empty -> stringResource(R.string.error_must)
        null -> null
    }
    return message ?: ""
}

/**
 * Manager level error mapping. The single Empty case maps to the shared "must" string, and an
 * empty set gives "".
 */
@Composable
fun Set<EditExperienceFormField.ManagerLevel.Error>.findManagerLevelErrorMessage(): String {
    val message = when (firstOrNull()) {
        EditExperienceFormField.ManagerLevel.Error.Empty -> stringResource(R.string.error_must)
        null -> null
    }
    return message ?: ""
}

/**
 * Category error mapping. It follows the same Empty-to-"must" rule, with "" for no error.
 */
@Composable
fun Set<EditExperienceFormField.Category.Error>.findCategoryErrorMessage(): String {
    val message = when (firstOrNull()) {
        EditExperienceFormField.Category.Error.Empty -> stringResource(R.string.error_must)
        null -> null
    }
    return message ?: ""
}

/**
 * Used by the subcategory field's supportingText. Empty maps to the "must" string.
 */
@Composable
fun Set<EditExperienceFormField.SubCategory.Error>.findSubCategoryErrorMessage(): String {
    val message = when (firstOrNull()) {
        EditExperienceFormField.SubCategory.Error.Empty -> stringResource(R.string.error_must)
        null -> null
    }
    return message ?: ""
}

/**
 * Staff error mapping. Empty maps to the shared "must" string, and an empty set returns "".
 */
@Composable
fun Set<EditExperienceFormField.Staff.Error>.findStaffErrorMessage(): String {
    val message = when (firstOrNull()) {
        EditExperienceFormField.Staff.Error.Empty -> stringResource(R.string.error_must)
        null -> null
    }
    return message ?: ""
}

/**
 * Used as the company field's supporting text. Empty maps to the "must" string.
 */
@Composable
fun Set<EditExperienceFormField.Company.Error>.findCompanyErrorMessage(): String {
    val message = when (firstOrNull()) {
        EditExperienceFormField.Company.Error.Empty -> stringResource(R.string.error_must)
        null -> null
    }
    return message ?: ""
}

/**
 * Used under the start date field. Empty maps to the "must" string.
 */
@Composable
fun Set<EditExperienceFormField.StartingDate.Error>.findStartingDateErrorMessage(): String {
    val message = when (firstOrNull()) {
        EditExperienceFormField.StartingDate.Error.Empty -> stringResource(R.string.error_must)
        null -> null
    }
    return message ?: ""
}

/**
 * The end date has two possible errors. If the set holds both Empty and BeforeStartingDate, only
 * the one firstOrNull returns is shown.
 */
@Composable
fun Set<EditExperienceFormField.EndingDate.Error>.findEndingDateErrorMessage(): String {
    val message = when (firstOrNull()) {
        EditExperienceFormField.EndingDate.Error.Empty -> stringResource(R.string.error_must)
        EditExperienceFormField.EndingDate.Error.BeforeStartingDate -> stringResource(R.string.edit_experience_ending_date_error_before_starting_date)
        null -> null
    }
    return message ?: ""
}

/**
 * The only salary max case is LowerThanMin, which maps to its own message. An empty set gives "".
 */
@Composable
fun Set<EditExperienceFormField.SalaryMax.Error>.findSalaryMaxErrorMessage(): String {
    val message = when (firstOrNull()) {
        EditExperienceFormField.SalaryMax.Error.LowerThanMin -> stringResource(R.string.edit_experience_salary_max_error_lower_than_min)
        null -> null
    }
    return message ?: ""
}

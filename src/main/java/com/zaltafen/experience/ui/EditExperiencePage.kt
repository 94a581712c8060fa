/*
 * Renders a scrollable form for editing one work experience from an EditExperienceState, and keeps
 * none of the form's data itself. Every input reads state.formData and reports an edit by calling
 * onFormDataChanged with a copy of that data in which only the touched fields differ. The page
 * stacks basic-data, company, date and salary sections and an optional hiring-source section, each
 * under a shared titled column, then adds toggles, a delete button and a progress bar. Validation
 * arrives in state.formErrors as sets of error values, which the extension functions at the end
 * turn into a message string. Each callback copies the formData captured at composition, so the
 * caller must feed the result back into state for the next edit to build on it.
 */
package com.zaltafen.experience.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.date.MonthYearField
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.ExposedDropdownMenuField
import com.zaltafen.base.compose.components.segmented.SegmentedButtonRow
import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.experience.domain.model.EditExperienceFormData
import com.zaltafen.experience.domain.model.EditExperienceFormField
import com.zaltafen.experience.domain.model.HiringSource
import com.zaltafen.skill.ui.skillsection.SkillsSection

/**
 * Top-level page composable. The caller can pass its own scrollState and
 * descriptionAnchorProvider, and then holds the same objects that the column scrolls with and that
 * tag the description field; otherwise both are remembered here. The delete and
 * generateDescription lambdas are passed straight through without any checks on this side.
 */
@Composable
fun EditExperiencePage(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit,
    generateDescriptionEnabled: Boolean,
    scrollState: ScrollState = rememberScrollState(),
    descriptionAnchorProvider: AnchorProvider = rememberAnchorProvider(),
    delete: () -> Unit,
    generateDescription: () -> Unit
) {
    // The Box lets the progress bar, a later child with no alignment, be drawn over the top of the
    // scrolling column instead of taking a place in its flow.
    Box(modifier = Modifier.fillMaxSize()) {
        // Padding comes after verticalScroll, so the 24dp inset scrolls along with the content
        // rather than staying fixed around the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            BasicDataSection(
                state = state,
                onFormDataChanged = onFormDataChanged,
                generateDescriptionEnabled = generateDescriptionEnabled,
                descriptionAnchorProvider = descriptionAnchorProvider,
                generateDescription = generateDescription
            )
            CompanyDataSection(
                state = state,
                onFormDataChanged = onFormDataChanged,
            )
            DateSection(
                state = state,
                onFormDataChanged = onFormDataChanged,
            )
            // Salary, hiring source and the switches share a tighter 8dp spacing instead of the
            // 32dp used between the main sections.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The salary section only exists once a level has been picked. Clearing the level
                // animates the section out, but the salary values stay in formData.
                AnimatedVisibility(visible = state.formData.level != null) {
                    SalarySection(
                        state = state,
                        onFormDataChanged = onFormDataChanged,
                    )
                }
                // HiringSourceSection reports only a HiringSource?, so this wrapper merges that
                // value into a copy of formData before passing it up.
                if (state.askHiringSource) {
                    HiringSourceSection(
                        state = state,
                        onFormDataChanged = { hiringSource -> onFormDataChanged(state.formData.copy(hiringSource = hiringSource)) }
                    )
                }
                // Each switch is controlled: checked comes from formData, so it only flips when
                // the caller sends back state that carries the copied value.
                SwitchItem(
                    title = { Text("Ocultar sueldo") },
                    checked = state.formData.hideSalary,
                    onCheckedChange = { onFormDataChanged(state.formData.copy(hideSalary = it)) },
                )
                SwitchItem(
                    title = { Text("Ocultar experiencia") },
                    checked = state.formData.hideExperience,
                    onCheckedChange = { onFormDataChanged(state.formData.copy(hideExperience = it)) },
                )
                // When canCreateAlert is false the switch is not shown, and createAlert keeps
                // whatever value formData already holds.
                if (state.canCreateAlert) {
                    SwitchItem(
                        title = { Text("Crear una alerta de vacante") },
                        checked = state.formData.createAlert,
                        onCheckedChange = {
                            onFormDataChanged(
                                state.formData.copy(
                                    createAlert = it
                                )
                            )
                        },
                    )
                }
            }
            // The delete button appears only when formData carries a non-null experienceId.
            if (state.formData.experienceId != null) {
                IJTextButton(
                    label = { Text("Eliminar experiencia") },
                    onClick = delete,
                    size = IjButtonDefaults.ButtonSize.Big,
                    modifier = Modifier.fillMaxWidth(),
                    color = IjButtonDefaults.Color.Text.errorColors(),
                )
            }
        }
        // While isSaving is true, a full-width bar tagged "progressBar" for tests covers the top
        // edge of the form.
        if (state.isSaving) {
            LinearProgressIndicator(
                modifier = Modifier
                    .testTag("progressBar")
                    .fillMaxWidth(),
                color = ZaltafenTheme.colors.secondary,
            )
        }
    }
}

/**
 * Shared wrapper used by all five sections: a headline2 title in the onSurface colour, then the
 * section content, 8dp apart.
 */
@Composable
private fun EditExperienceSection(
    title: String,
    content: @Composable () -> Unit
) {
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
 * Skill block: a label and a dimmed caption above SkillsSection, which edits formData.skills and
 * is offered state.skillSuggestions.
 */
@Composable
private fun ExperienceSkillSection(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.edit_experience_skill_label),
                color = ZaltafenTheme.colors.onSurface,
                style = ZaltafenTheme.typography.body1,
            )
            Text(
                text = stringResource(R.string.edit_experience_skill_message),
                style = ZaltafenTheme.typography.caption,
                color = ZaltafenTheme.colors.onSurface.dim2,
            )
        }
        // maxSkills caps the list at 15 entries, and every change replaces the whole skills list
        // in the copied formData.
        SkillsSection(
            repeatableSuggestions = state.skillSuggestions,
            skills = state.formData.skills,
            onSkillsChange = { onFormDataChanged(state.formData.copy(skills = it)) },
            maxSkills = 15
        )
    }
}

/**
 * Job title, level, category and their dependent fields, skills and description. Several of these
 * fields appear or vanish based on flags in state and on what has been picked so far.
 */
@Composable
private fun BasicDataSection(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit,
    generateDescriptionEnabled: Boolean,
    descriptionAnchorProvider: AnchorProvider,
    generateDescription: () -> Unit
) {
    EditExperienceSection(title = stringResource(R.string.edit_experience_basic_data_section_label)) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Typing free text clears jobTitleIds, and picking a suggestion sets both the text and
            // its ids. For example, picking a suggestion with two ids and then typing one more
            // character leaves an empty id list. That makes jobTitleSelected false for the
            // description field below.
            ExposedDropdownMenuField(
                value = state.formData.jobTitle,
                onValueChange = {
                    onFormDataChanged(
                        state.formData.copy(
                            jobTitle = it,
                            jobTitleIds = emptyList()
                        )
                    )
                },
                label = stringResource(id = R.string.edit_experience_job_title_label),
                suggestions = state.jobTitleSuggestions,
                onSuggestionSelected = {
                    onFormDataChanged(
                        state.formData.copy(
                            jobTitle = it.jobTitle,
                            jobTitleIds = it.ids
                        )
                    )
                },
                getLabel = { it.jobTitle },
                isError = state.formErrors.jobTitle.isNotEmpty(),
                errorMessage = state.formErrors.jobTitle.findJobTitleErrorMessage(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done
                ),
                maxLines = 50,
                modifier = Modifier.fillMaxWidth()
            )
            // Level errors show only as isError plus the message. A non-null level is also what
            // reveals the salary section on the page.
            DropDownField(
                label = stringResource(id = R.string.edit_experience_job_level_label),
                value = state.formData.level,
                items = state.formItems.levels,
                onValueSelected = { onFormDataChanged(state.formData.copy(level = it)) },
                valueToString = DictionaryItem::value,
                isError = state.formErrors.level.isNotEmpty(),
                errorMessage = state.formErrors.level.findLevelErrorMessage(),
                modifier = Modifier.fillMaxWidth()
            )
            // The manager-level field is composed only while state.isManagerLevelMandatory is true
            // and animates in and out with it.
            AnimatedVisibility(visible = state.isManagerLevelMandatory) {
                managerLevelField(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
            }
            // Example: with category A and sub-categories [s1], picking B gives an empty list.
            // Picking A again keeps [s1], and orEmpty turns a null list into an empty one.
            DropDownField(
                label = stringResource(id = R.string.edit_experience_category_label),
                value = state.formData.category,
                items = state.formItems.categories,
                onValueSelected = { category ->
                    onFormDataChanged(
                        state.formData.copy(
                            category = category,
                            // Sub-categories are kept only when the same category is picked again
                            subCategories = if (state.formData.category == category) state.formData.subCategories.orEmpty() else emptyList()
                        )
                    )
                },
                valueToString = DictionaryItem::value,
                isError = state.formErrors.category.isNotEmpty(),
                errorMessage = state.formErrors.category.findCategoryErrorMessage(),
                modifier = Modifier.fillMaxWidth()
            )
            // Sub-categories depend on the chosen category, so the field stays hidden until a
            // category is set.
            AnimatedVisibility(visible = state.formData.category != null) {
                subCategoryField(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
            }
            AnimatedVisibility(visible = state.isStaffMandatory) {
                staffField(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
            }
            ExperienceSkillSection(
                state = state,
                onFormDataChanged = onFormDataChanged
            )
            // jobTitleSelected is true only when job title ids exist, meaning a suggestion was
            // picked rather than typed. The anchor modifier marks this field's place for
            // descriptionAnchorProvider.
            ExperienceDescriptionField(
                description = state.formData.description,
                updateDescription = { onFormDataChanged(state.formData.copy(description = it)) },
                generateDescription = generateDescription,
                generateDescriptionEnabled = generateDescriptionEnabled,
                jobTitleSelected = state.formData.jobTitleIds.isNotEmpty(),
                isGeneratingDescription = state.isGeneratingDescription,
                descriptionGenerationsCounter = state.generatedDescriptionCount,
                modifier = Modifier.anchorProvider(descriptionAnchorProvider)
            )
        }
    }
}

/**
 * Company name and industry. Unlike the job title, no ids are tracked, so typed text and a picked
 * suggestion both write the same company field.
 */
@Composable
private fun CompanyDataSection(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit
) {
    EditExperienceSection(title = stringResource(R.string.edit_experience_company_section_label)) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A selected suggestion is copied directly into company, so the suggestion items are
            // of the same type as the company value.
            ExposedDropdownMenuField(
                value = state.formData.company,
                onValueChange = { onFormDataChanged(state.formData.copy(company = it)) },
                label = stringResource(id = R.string.edit_experience_company_label),
                suggestions = state.companySuggestions,
                onSuggestionSelected = { onFormDataChanged(state.formData.copy(company = it)) },
                isError = state.formErrors.company.isNotEmpty(),
                errorMessage = state.formErrors.company.findCompanyErrorMessage(),
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done
                ),
                maxLines = 50,
            )
            // Industry is optional on this screen: no isError or message is passed, and the choice
            // is written straight into formData.industry.
            DropDownField(
                label = stringResource(id = R.string.edit_experience_industry_label),
                value = state.formData.industry,
                items = state.formItems.industryLevels,
                onValueSelected = { onFormDataChanged(state.formData.copy(industry = it)) },
                valueToString = DictionaryItem::value,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Start and end month-year fields, governed by a "currently working" switch.
 */
@Composable
private fun DateSection(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit
) {
    EditExperienceSection(title = stringResource(R.string.edit_experience_date_section_label)) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Turning this switch on hides the ending-date field below. The ending date already in
            // formData is not cleared by this callback.
            SwitchItem(
                title = { Text("Estoy trabajando actualmente") },
                checked = state.formData.workingCurrently,
                onCheckedChange = {
                    onFormDataChanged(
                        state.formData.copy(
                            workingCurrently = it
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // For this field the error message is passed as helperText rather than
                // errorMessage, alongside isError.
                MonthYearField(
                    label = stringResource(id = R.string.edit_experience_starting_date_label),
                    value = state.formData.startingDate,
                    onValueChange = { onFormDataChanged(state.formData.copy(startingDate = it)) },
                    isError = state.formErrors.startingDate.isNotEmpty(),
                    helperText = state.formErrors.startingDate.findStartingDateErrorMessage(),
                    modifier = Modifier.fillMaxWidth()
                )
                // The ending date only shows while workingCurrently is false.
                AnimatedVisibility(visible = !state.formData.workingCurrently) {
                    endingDateField(
                        state = state,
                        onFormDataChanged = onFormDataChanged
                    )
                }
            }
        }
    }
}

/**
 * Minimum and maximum salary fields, whose visibility depends on isSalaryMandatory and
 * salary.withoutSalary.
 */
@Composable
private fun SalarySection(
    state: EditExperienceState,
    onFormDataChanged: (EditExperienceFormData) -> Unit
) {
    EditExperienceSection(title = stringResource(R.string.edit_experience_salary_section_label)) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // && binds tighter than ||, so this reads (!mandatory && !withoutSalary) || mandatory,
            // which equals mandatory || !withoutSalary. So the field shows when salary is
            // mandatory, shows when it is optional and withoutSalary is false, and hides only when
            // it is optional and withoutSalary is true.
            AnimatedVisibility(visible = !state.isSalaryMandatory && !state.formData.salary.withoutSalary || state.isSalaryMandatory) {
                salaryMinField(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
            }
            // The maximum field is shown only when salary is not mandatory, regardless of
            // withoutSalary.
            AnimatedVisibility(visible = !state.isSalaryMandatory) {
                salaryMaxField(
                    state = state,
                    onFormDataChanged = onFormDataChanged
                )
            }
        }
    }
}

/**
 * Single-choice hiring-source picker built on a segmented row of all HiringSource values. It
 * reports only the new source, or null, and leaves merging it into formData to the caller.
 */
@Composable
fun HiringSourceSection(
    state: EditExperienceState,
    onFormDataChanged: (HiringSource?) -> Unit
) {
    EditExperienceSection(title = stringResource(R.string.edit_experience_hiring_source_label)) {
        // listOfNotNull turns a null source into an empty selection, so the row shows at most one
        // selected option. Tapping the option already selected returns null, which clears the
        // choice; any other option replaces it.
        SegmentedButtonRow(
            options = HiringSource.values,
            values = listOfNotNull(state.formData.hiringSource),
            onValuesChanged = {
                onFormDataChanged(if (it == state.formData.hiringSource) null else it)
            },
            optionToString = HiringSource::label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp)
        )
    }
}

/**
 * Each helper maps only the first error that the set yields to a string resource, or to "" when
 * the set is empty. The fields pair that "" with isError being false.
 */
@Composable
fun Set<EditExperienceFormField.JobTitle.Error>.findJobTitleErrorMessage() = when (firstOrNull()) {
    EditExperienceFormField.JobTitle.Error.Empty -> stringResource(R.string.error_must)
    null -> ""
}

@Composable
fun Set<EditExperienceFormField.Level.Error>.findLevelErrorMessage() = when (firstOrNull()) {
    EditExperienceFormField.Level.Error.Empty -> stringResource(R.string.error_must)
    null -> ""
}

@Composable
fun Set<EditExperienceFormField.ManagerLevel.Error>.findManagerLevelErrorMessage() =
    when (firstOrNull()) {
        EditExperienceFormField.ManagerLevel.Error.Empty -> stringResource(R.string.error_must)
        null -> ""
    }

@Composable
fun Set<EditExperienceFormField.Category.Error>.findCategoryErrorMessage() =
    when (firstOrNull()) {
        EditExperienceFormField.Category.Error.Empty -> stringResource(R.string.error_must)
        null -> ""
    }

@Composable
fun Set<EditExperienceFormField.SubCategory.Error>.findSubCategoryErrorMessage() =
    when (firstOrNull()) {
        EditExperienceFormField.SubCategory.Error.Empty -> stringResource(R.string.error_must)
        null -> ""
    }

@Composable
fun Set<EditExperienceFormField.Staff.Error>.findStaffErrorMessage() =
    when (firstOrNull()) {
        EditExperienceFormField.Staff.Error.Empty -> stringResource(R.string.error_must)
        null -> ""
    }

@Composable
fun Set<EditExperienceFormField.Company.Error>.findCompanyErrorMessage() =
    when (firstOrNull()) {
        EditExperienceFormField.Company.Error.Empty -> stringResource(R.string.error_must)
        null -> ""
    }

@Composable
fun Set<EditExperienceFormField.StartingDate.Error>.findStartingDateErrorMessage() =
    when (firstOrNull()) {
        EditExperienceFormField.StartingDate.Error.Empty -> stringResource(R.string.error_must)
        null -> ""
    }

@Composable
fun Set<EditExperienceFormField.EndingDate.Error>.findEndingDateErrorMessage() =
    when (firstOrNull()) {
        EditExperienceFormField.EndingDate.Error.Empty -> stringResource(R.string.error_must)
        // The ending date has two possible errors. If both are present, the one shown depends on
        // the set's iteration order, since only firstOrNull is read.
        EditExperienceFormField.EndingDate.Error.BeforeStartingDate -> stringResource(R.string.edit_experience_ending_date_error_before_starting_date)
        null -> ""
    }

/**
 * Salary max reports only the case where it is lower than the minimum; an empty set yields "".
 */
@Composable
fun Set<EditExperienceFormField.SalaryMax.Error>.findSalaryMaxErrorMessage() =
    when (firstOrNull()) {
        EditExperienceFormField.SalaryMax.Error.LowerThanMin -> stringResource(R.string.edit_experience_salary_max_error_lower_than_min)
        null -> ""
    }

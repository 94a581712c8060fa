/*
 * Renders the form for adding or editing one work experience during sign-up, inside a scaffold
 * whose top bar and scaffold state come from the caller. The page holds no form state of its own.
 * Every edit builds a copy of state.formData with one field changed and hands it to
 * onFormDataChanged, and the next state coming back redraws the form. When showWorkBefore is true,
 * yes/no questions about current and past work come first and decide whether the main fields
 * appear. Private helpers split out the skills, description and yes/no sections and map each
 * field's validation errors to text. rememberFocusRequesters builds the focus targets the fields
 * attach to.
 */
package com.zaltafen.signup.ui.experience

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.date.MonthYearField
import com.zaltafen.base.compose.components.input.textfield.ExposedDropdownMenuField
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.components.segmented.SegmentedButtonRow
import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.experience.ui.ExperienceDescriptionField
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormData
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormField
import com.zaltafen.signup.ui.R
import com.zaltafen.skill.ui.skillsection.SkillsSection

/**
 * Top-level page. Delete and Save actions are only forwarded to the caller. isEditMode is combined
 * with state.isEditMode, and the delete button needs both. onJobTitleFocused and onCompanyFocused
 * default to no-ops and only receive the answers to the step questions.
 */
@Composable
fun EditSignUpExperiencePage(
    uiState: UiState<Unit, EditSignUpExperienceState>,
    ijScaffoldState: IJScaffoldState,
    topBar: @Composable () -> Unit,
    showWorkBefore: Boolean,
    isEditMode: Boolean,
    onFormDataChanged: (data: EditSignUpExperienceFormData) -> Unit,
    focusRequesters: EditSignUpExperienceFocusRequesters,
    onJobTitleFocused: (Boolean) -> Unit = {},
    onCompanyFocused: (Boolean) -> Unit = {},
    generateDescription: () -> Unit,
    onDelete: () -> Unit,
    onSave: () -> Unit,
) {
    // Held here so the suggestion-selected callbacks below can move focus to the next field once a
    // suggestion is picked.
    val focusManager = LocalFocusManager.current

    IJScaffold(
        topBar = topBar,
        scaffoldState = ijScaffoldState
    ) {
        // The trailing lambda receives the EditSignUpExperienceState named state, and every field
        // below reads from it.
        DefaultPageContent(
            uiState = uiState,
        ) { state ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn first inside the Box, so it sits at the top-start corner under the column
                // that follows. While isLoading is true, the Save and Delete buttons are also
                // disabled.
                if (state.isLoading) {
                    LinearLoadingIndicator()
                }

                // Splits the page into a scrolling form area and a Save button below it. The Save
                // button sits outside the scrolling column, so it stays visible at the bottom
                // whatever the form's length, and it is disabled while state.isLoading is true.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives the scrolling column all height left over after the Save
                    // button and the 24dp spacing. Without it, a long form could push the button
                    // off screen. The scroll state is remembered, so the scroll position survives
                    // recomposition.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // 1. Working currently
                        if (showWorkBefore) {
                            // Step mode only: first asks whether the user works there currently.
                            // onJobTitleFocused is passed as onChanged, so it receives the new
                            // yes/no answer rather than a focus event.
                            SignUpWorkingCurrently(
                                state = state,
                                onChanged = onJobTitleFocused,
                                onFormDataChanged = onFormDataChanged
                            )
                            // The "worked before" question appears only while the current-work
                            // answer is false. For example, answering yes to working currently
                            // hides it, and switching back to no shows it again with its earlier
                            // workBefore value kept in formData.
                            AnimatedVisibility(
                                visible = !state.formData.workingCurrently,
                            ) {
                                // onCompanyFocused receives the new workBefore answer whenever the
                                // user changes it.
                                SignUpWorkBefore(
                                    state = state,
                                    onChanged = onCompanyFocused,
                                    onFormDataChanged = onFormDataChanged
                                )
                            }
                        }

                        // show the form when not asked step by step, or when working currently or worked before
                        AnimatedVisibility(
                            visible = !showWorkBefore
                                    || (state.formData.workingCurrently || state.formData.workBefore)
                        ) {
                            // Shown when not in step mode, or once either step answer is yes. For
                            // example, showWorkBefore = true with workingCurrently = false and
                            // workBefore = false keeps the fields hidden. Typing a job title
                            // clears jobTitleIds, so free text never keeps ids from an earlier
                            // suggestion. Picking a suggestion stores both its title and its ids.
                            // Company suggestions are plain strings, and picking one stores only
                            // the name. Each field shows only the first error in its error list.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // 3. Job title
                                ExposedDropdownMenuField(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .focusRequester(focusRequesters.jobTitle),
                                    value = state.formData.jobTitle,
                                    onValueChanged = { jobTitle ->
                                        onFormDataChanged(
                                            state.formData.copy(
                                                jobTitle = jobTitle,
                                                jobTitleIds = emptyList()
                                            )
                                        )
                                    },
                                    suggestions = state.jobTitleSuggestions,
                                    suggestionToString = { it.jobTitle },
                                    onSuggestionSelected = { suggestion ->
                                        onFormDataChanged(
                                            state.formData.copy(
                                                jobTitle = suggestion.jobTitle,
                                                jobTitleIds = suggestion.ids
                                            )
                                        )
                                        focusManager.moveFocus(FocusDirection.Next)
                                    },
                                    label = stringResource(R.string.edit_signup_experience_job_title_label),
                                    keyboardOptions = KeyboardOptions.Default.copy(
                                        imeAction = ImeAction.Next
                                    ),
                                    isError = state.formErrors.jobTitle.isNotEmpty(),
                                    supportingText = state.formErrors.jobTitle.firstOrNull()
                                        ?.message()
                                        .orEmpty(),
                                )

                                // 4. Company name
                                ExposedDropdownMenuField(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .focusRequester(focusRequesters.company),
                                    value = state.formData.company,
                                    onValueChanged = { company ->
                                        onFormDataChanged(
                                            state.formData.copy(company = company)
                                        )
                                    },
                                    suggestions = state.companySuggestions,
                                    onSuggestionSelected = { companyName ->
                                        onFormDataChanged(state.formData.copy(company = companyName))
                                        focusManager.moveFocus(FocusDirection.Next)
                                    },
                                    label = stringResource(R.string.edit_signup_experience_company_name_label),
                                    keyboardOptions = KeyboardOptions.Default.copy(
                                        imeAction = ImeAction.Next
                                    ),
                                    isError = state.formErrors.company.isNotEmpty(),
                                    supportingText = state.formErrors.company.firstOrNull()
                                        ?.message()
                                        .orEmpty(),
                                )

                                // 5. Professional qualifications
                                if (state.showSkillsSection) {
                                    // Shown only when state.showSkillsSection is true. Hiding it
                                    // leaves formData.skills unchanged.
                                    SignUpSkillSection(
                                        state = state,
                                        onFormDataChanged = onFormDataChanged
                                    )
                                }

                                // 6. Job Description
                                DescriptionSection(
                                    state = state,
                                    onFormDataChanged = onFormDataChanged,
                                    generateDescription = generateDescription
                                )

                                // 7. Work dates
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // In step mode the current-work question was already asked at
                                    // the top, so this switch appears only outside step mode. Both
                                    // controls write the same workingCurrently flag.
                                    if (!showWorkBefore) {
                                        // Toggling this also shows or hides the ending date field
                                        // below through the same flag.
                                        SwitchItem(
                                            label = {
                                                Text(stringResource(R.string.edit_signup_experience_working_currently_label))
                                            },
                                            checked = state.formData.workingCurrently,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(horizontal = 16.dp),
                                            onCheckedChange = { checked ->
                                                onFormDataChanged(state.formData.copy(workingCurrently = checked))
                                            },
                                        )
                                    }

                                    // The starting date is always shown once the form is visible.
                                    // Its Empty error renders as the "must" message.
                                    MonthYearField(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .focusRequester(focusRequesters.startingDate),
                                        date = state.formData.startingDate,
                                        onDateChanged = { date ->
                                            onFormDataChanged(
                                                state.formData.copy(startingDate = date)
                                            )
                                        },
                                        label = stringResource(R.string.edit_signup_experience_starting_date_label),
                                        isError = state.formErrors.startingDate.isNotEmpty(),
                                        supportingText = state.formErrors.startingDate.firstOrNull()
                                            ?.message()
                                            .orEmpty(),
                                    )

                                    // The ending date is hidden while workingCurrently is true.
                                    // Hiding it does not clear formData.endingDate, so a date
                                    // entered earlier comes back if the switch is turned off.
                                    AnimatedVisibility(
                                        visible = !state.formData.workingCurrently,
                                        modifier = Modifier.padding(top = 16.dp)
                                    ) {
                                        // Attaches the endingDate focus requester. An error such
                                        // as NotAfterStartingDate appears here as the
                                        // date-incoherence text.
                                        MonthYearField(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .focusRequester(focusRequesters.endingDate),
                                            date = state.formData.endingDate,
                                            onDateChanged = { date ->
                                                onFormDataChanged(
                                                    state.formData.copy(endingDate = date)
                                                )
                                            },
                                            label = stringResource(R.string.edit_signup_experience_ending_date_label),
                                            isError = state.formErrors.endingDate.isNotEmpty(),
                                            supportingText = state.formErrors.endingDate
                                                .firstOrNull()
                                                ?.message()
                                                .orEmpty(),
                                        )
                                    }
                                }

                                // 8. Create job alert
                                if (state.canCreateAlert) {
                                    // Offered only when state.canCreateAlert is true. Otherwise
                                    // createAlert keeps whatever value formData already holds.
                                    SwitchItem(
                                        label = {
                                            Text(stringResource(R.string.edit_signup_experience_create_alert_label))
                                        },
                                        checked = state.formData.createAlert,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 8.dp)
                                            .padding(horizontal = 16.dp),
                                        onCheckedChange = { checked ->
                                            onFormDataChanged(state.formData.copy(createAlert = checked))
                                        },
                                    )
                                }

                                // Delete button (only in edit mode)
                                if (state.isEditMode && isEditMode) {
                                    // Needs both the page argument and state.isEditMode to be
                                    // true. It uses the error color set, and it is disabled during
                                    // loading like Save.
                                    IJTextButton(
                                        text = {
                                            Text(stringResource(R.string.edit_signup_experience_delete))
                                        },
                                        onClick = onDelete,
                                        modifier = Modifier.fillMaxWidth(),
                                        size = IjButtonDefaults.ButtonSize.Big,
                                        enabled = !state.isLoading,
                                        colors = IjButtonDefaults.Color.Text.errorColors()
                                    )
                                }
                            }
                        }
                    }
                    // 9. Save button
                    IJFilledButton(
                        text = {
                            Text(stringResource(R.string.edit_signup_experience_save))
                        },
                        onClick = onSave,
                        modifier = Modifier.fillMaxWidth(),
                        size = IjButtonDefaults.ButtonSize.Big,
                        enabled = !state.isLoading,
                        colors = IjButtonDefaults.Color.Filled.primaryColors()
                    )
                }
            }
        }
    }
}

/**
 * Skills block: a label above SkillsSection. Each change replaces the whole skills list in a
 * copied formData. The limit of 100 is passed to SkillsSection unchanged.
 */
@Composable
private fun SignUpSkillSection(
    state: EditSignUpExperienceState,
    onFormDataChanged: (EditSignUpExperienceFormData) -> Unit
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
            // The label sits in its own inner column with 4dp spacing, apart from the 8dp gap to
            // the skills list.
            Text(
                text = stringResource(R.string.edit_signup_experience_skills_label),
                color = ZaltafenTheme.colors.onSurface,
                style = ZaltafenTheme.typography.body1
            )
        }
        // Suggestions come from state.skillSuggestions. The page only stores the list it gets back
        // in onSkillsChange.
        SkillsSection(
            skills = state.formData.skills,
            onSkillsChange = { updatedSkills ->
                onFormDataChanged(state.formData.copy(skills = updatedSkills))
            },
            skillSuggestions = state.skillSuggestions,
            maxSkills = 100
        )
    }
}

/**
 * Yes/no step question for past work. On a real change it calls onChanged with the new answer
 * first, then sends formData with workBefore updated.
 */
@Composable
private fun SignUpWorkBefore(
    state: EditSignUpExperienceState,
    onChanged: (Boolean) -> Unit,
    onFormDataChanged: (data: EditSignUpExperienceFormData) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the headline style, so the question reads as a step heading rather than a field
        // label.
        Text(
            text = stringResource(R.string.edit_signup_experience_work_before_label_as_step),
            color = ZaltafenTheme.colors.onSurface,
            style = ZaltafenTheme.typography.headline1
        )
        // Items are the two Booleans. checkedItems is a one-element set built from the current
        // answer, so exactly one segment shows as selected. Clicking the segment that is already
        // selected fails the inequality check, and neither callback runs.
        SegmentedButtonRow(
            items = setOf(true, false),
            checkedItems = setOf(state.formData.workBefore),
            onItemClicked = { newSelection ->
                if (newSelection != state.formData.workBefore) {
                    onChanged(newSelection)
                    onFormDataChanged(
                        state.formData.copy(workBefore = newSelection)
                    )
                }
            },
            modifier = Modifier
                .testTag("workBefore")
                .fillMaxWidth(),
            itemLabelFormatter = {
                if (this) {
                    // Inside the formatter the receiver this is the item's Boolean: true gets the
                    // yes label and false gets the no label.
                    stringResource(R.string.global_yes)
                } else {
                    stringResource(R.string.global_no)
                }
            }
        )
    }
}

/**
 * Same yes/no step as SignUpWorkBefore, but it drives workingCurrently and uses its own heading
 * and test tag. In the page, answering yes here hides the work-before question and shows the form.
 */
@Composable
private fun SignUpWorkingCurrently(
    state: EditSignUpExperienceState,
    onChanged: (Boolean) -> Unit,
    onFormDataChanged: (data: EditSignUpExperienceFormData) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.edit_signup_experience_working_currently_label_as_step),
            color = ZaltafenTheme.colors.onSurface,
            style = ZaltafenTheme.typography.headline1
        )
        // The guard skips callbacks when the clicked answer equals the stored one. For example,
        // with workingCurrently = false, clicking "no" does nothing and clicking "yes" calls
        // onChanged(true), then onFormDataChanged.
        SegmentedButtonRow(
            items = setOf(true, false),
            checkedItems = setOf(state.formData.workingCurrently),
            onItemClicked = { newSelection ->
                if (newSelection != state.formData.workingCurrently) {
                    onChanged(newSelection)
                    onFormDataChanged(
                        state.formData.copy(workingCurrently = newSelection)
                    )
                }
            },
            modifier = Modifier
                .testTag("workingCurrently")
                .fillMaxWidth(),
            itemLabelFormatter = {
                if (this) {
                    stringResource(R.string.global_yes)
                } else {
                    stringResource(R.string.global_no)
                }
            }
        )
    }
}

/**
 * Maps a job title error to its text: Empty to the "must" message and Invalid to the "invalid"
 * message. Because this when is an expression with no else, it compiles only while these branches
 * cover every case, so a new error case must be added here.
 */
@Composable
private fun EditSignUpExperienceFormField.JobTitle.Error.message(): String =
    when (this) {
        EditSignUpExperienceFormField.JobTitle.Error.Empty -> stringResource(R.string.error_must)
        EditSignUpExperienceFormField.JobTitle.Error.Invalid -> stringResource(R.string.error_invalid)
    }

/**
 * Company errors use the same two messages as job title errors.
 */
@Composable
private fun EditSignUpExperienceFormField.Company.Error.message(): String =
    when (this) {
        EditSignUpExperienceFormField.Company.Error.Empty -> stringResource(R.string.error_must)
        EditSignUpExperienceFormField.Company.Error.Invalid -> stringResource(R.string.error_invalid)
    }

/**
 * Starting date errors have a single case, Empty.
 */
@Composable
private fun EditSignUpExperienceFormField.StartingDate.Error.message(): String =
    when (this) {
        EditSignUpExperienceFormField.StartingDate.Error.Empty -> stringResource(R.string.error_must)
    }

/**
 * NotAfterStartingDate maps to the date-incoherence message, while Empty uses the shared "must"
 * text.
 */
@Composable
private fun EditSignUpExperienceFormField.EndingDate.Error.message(): String =
    when (this) {
        EditSignUpExperienceFormField.EndingDate.Error.Empty -> stringResource(R.string.error_must)
        EditSignUpExperienceFormField.EndingDate.Error.NotAfterStartingDate -> stringResource(R.string.error_date_incoherence)
    }

/**
 * Wraps ExperienceDescriptionField. Text edits go through a copied formData, and the generate
 * action is forwarded unchanged. Four state values drive the field: generateDescriptionEnabled
 * controls the header, canGenerateDescription the message, isGeneratingDescription the loading
 * display, and generatedDescriptionCount the attempts.
 */
@Composable
private fun DescriptionSection(
    state: EditSignUpExperienceState,
    onFormDataChanged: (data: EditSignUpExperienceFormData) -> Unit,
    generateDescription: () -> Unit,
) {
    ExperienceDescriptionField(
        description = state.formData.description,
        onDescriptionChange = { description: String ->
            onFormDataChanged(state.formData.copy(description = description))
        },
        generateDescription = generateDescription,
        showHeader = state.generateDescriptionEnabled,
        showMessage = state.canGenerateDescription,
        isLoading = state.isGeneratingDescription,
        attempts = state.generatedDescriptionCount
    )
}


/**
 * The opt-in is needed for FocusRequester.createRefs. remember keeps the holder built in the first
 * composition, so every recomposition returns the same four requesters and the page's
 * focusRequester modifiers keep pointing at the same targets.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun rememberFocusRequesters(): EditSignUpExperienceFocusRequesters {
    // Destructuring the factory gives four distinct requesters, one for each of job title,
    // company, starting date and ending date.
    val (jobTitle, company, startingDate, endingDate) = FocusRequester.createRefs()
    return remember {
        EditSignUpExperienceFocusRequesters(
            jobTitle = jobTitle,
            company = company,
            startingDate = startingDate,
            endingDate = endingDate
        )
    }
}

/*
 * Renders the skill edit form for a loaded state: a scrollable column with an intro caption, a
 * name field with suggestions, a level dropdown, an optional list of experiences and an optional
 * delete button. A progress bar sits on top while loading. Every control reads from the immutable
 * EditCvSkillState.Success and reports edits only through the callbacks, so nothing on screen
 * changes until the caller supplies a new state. While isLoading is true, every input and button
 * is disabled.
 */
package com.zaltafen.skill.ui.editcvskill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.ExposedDropdownMenuField
import com.zaltafen.base.compose.components.selection.CheckboxItem
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.skill.ui.R

/**
 * The five callbacks are passed straight through to the controls, so this composable holds no
 * state of its own apart from the scroll position.
 */
@Composable
fun EditCvSkillPageContent(
    state: EditCvSkillState.Success,
    onNameChanged: (String) -> Unit,
    onLevelChanged: (DictionaryItem) -> Unit,
    onSkillDelete: (SkillState) -> Unit,
    onExperienceToggle: (ExperienceState, Boolean) -> Unit,
) {
    // The Box stacks its children, which lets the progress indicator overlap the top edge of the
    // form instead of pushing it down.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The scroll modifier comes before the padding, so the 24dp inset scrolls along with the
        // content. Every child of this column is separated by 16dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.edit_cv_skill_intro),
                style = ZaltafenTheme.typography.caption,
            )
            // Typing and choosing a suggestion both call onNameChanged, so the caller cannot tell
            // them apart. The field is editable only when allowEditName is true and nothing is
            // loading. The error text appears only while missingName is set.
            ExposedDropdownMenuField(
                modifier = Modifier.fillMaxWidth(),
                value = state.skill.name,
                onValueChanged = onNameChanged,
                suggestions = state.suggestedSkills,
                onSuggestionSelected = onNameChanged,
                enabled = state.allowEditName && !state.isLoading,
                label = stringResource(R.string.edit_cv_skill_name_label),
                isError = state.missingName,
                supportingText = if (state.missingName) stringResource(R.string.edit_cv_skill_missing_field) else "",
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
            )
            // Null entries are shown as blank text. A null selection is dropped, so onLevelChanged
            // only ever receives a real DictionaryItem.
            DropDownField(
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                isError = state.missingLevel,
                label = stringResource(R.string.edit_cv_skill_level_label),
                selectedItem = state.skill.level,
                items = state.levels,
                itemFormatter = { it?.value ?: "" },
                onItemSelected = { it?.let(onLevelChanged) },
            )
            // The section needs both conditions. For example, if allowSaveToExperiences is true
            // but experiences is empty, nothing is rendered.
            if (state.allowSaveToExperiences && state.experiences.isNotEmpty()) {
                // The spacer takes the column's 16dp spacing on each side, so the gap above the
                // experiences title is 16 + 2 + 16 = 34dp.
                Spacer(modifier = Modifier.height(2.dp))
                ExperienceList(
                    state = state,
                    onExperienceToggle = onExperienceToggle
                )
            }
            if (state.allowDelete) {
                // Deleting passes the skill as it is currently held in state, including any name
                // or level already fed back by the caller.
                IJTextButton(
                    text = { Text(stringResource(R.string.edit_cv_skill_button_delete)) },
                    onClick = { onSkillDelete(state.skill) },
                    modifier = Modifier.fillMaxWidth(),
                    size = IjButtonDefaults.ButtonSize.Big,
                    enabled = !state.isLoading,
                    colors = IjButtonDefaults.Color.Text.errorColors()
                )
            }
        }
        // Because it is declared after the column, the indicator is drawn over the top of the
        // form.
        if (state.isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = ZaltafenTheme.colors.secondary)
        }
    }
}

/**
 * Emits its two texts and its checkbox column directly into the caller's layout scope, so inside
 * the page they pick up the 16dp spacing of the parent column.
 */
@Composable
fun ExperienceList(
    state: EditCvSkillState.Success,
    onExperienceToggle: (ExperienceState, Boolean) -> Unit
) {
    Text(
        text = stringResource(R.string.add_skill_suggestion_experiences_title),
        style = ZaltafenTheme.typography.headline2
    )
    Text(
        text = stringResource(R.string.add_skill_suggestion_experiences_caption),
        style = ZaltafenTheme.typography.caption
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each checkbox mirrors the selected flag from state. A tap only reports the experience
        // and its requested value, so the box keeps its old look until the caller returns an
        // updated state. The label fills jobTitle and company into the string resource.
        state.experiences.forEach { experienceState ->
            CheckboxItem(
                label = {
                    Text(
                        stringResource(
                            R.string.add_skill_suggestion_experiences_label,
                            experienceState.jobTitle,
                            experienceState.company
                        ),
                        style = ZaltafenTheme.typography.body1
                    )
                },
                checked = experienceState.selected,
                enabled = !state.isLoading,
                onCheckedChange = { selected ->
                    onExperienceToggle(experienceState, selected)
                },
            )
        }
    }
}

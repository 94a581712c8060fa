/*
 * Renders the form for editing one CV skill from an already loaded success state, holding no state
 * of its own. Every edit goes back to the caller through the callbacks, so the fields only change
 * when a new state is passed in. The isLoading flag disables every input and shows a progress bar
 * over the top of the form.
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

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.ExposedDropdownMenuField
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.experience.skill.ui.SaveSkillToExperiencesComponent
import com.zaltafen.experience.skill.ui.SaveSkillToExperiencesEventDelegate
import com.zaltafen.skill.ui.R

/**
 * Box stacks its children in order, so the progress bar drawn after the Column sits on top of the
 * form's top edge rather than pushing it down.
 */
@Composable
fun EditCvSkillPage(
    state: EditCvSkillState.Success,
    onNameChanged: (String) -> Unit,
    onLevelChanged: (DictionaryItem) -> Unit,
    onSkillDelete: (SkillState) -> Unit,
    saveSkillToExperiencesEventDelegate: SaveSkillToExperiencesEventDelegate,
) = Box(contentAlignment = Alignment.TopStart) {
    // Scroll comes before padding, so the 24dp padding is part of the scrolled content; spacedBy
    // puts 16dp between every pair of visible children.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.edit_cv_skill_intro),
            style = ZaltafenTheme.typography.caption,
        )

        // Typing and picking a suggestion both go through onNameChanged, so the caller sees a
        // single path for name changes. The field is editable only when allowEditName is true and
        // nothing is loading. The error text is empty unless missingName is true.
        ExposedDropdownMenuField(
            modifier = Modifier.fillMaxWidth(),
            value = state.skill.name,
            onValueChange = { onNameChanged(it) },
            suggestions = state.suggestedSkills,
            onSuggestionSelected = { onNameChanged(it) },
            enabled = state.allowEditName && !state.isLoading,
            label = stringResource(id = R.string.edit_cv_skill_name_label),
            error = state.missingName,
            errorMessage = stringResource(id = R.string.edit_cv_skill_missing_field)
                .takeIf { state.missingName }.orEmpty(),
            maxLimit = 99,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
        )

        // toStringConverter turns a null item into an empty label, and the error text stays empty
        // unless missingLevel is set.
        DropDownField(
            enabled = !state.isLoading,
            modifier = Modifier.fillMaxWidth(),
            error = state.missingLevel,
            title = stringResource(id = R.string.edit_cv_skill_level_label),
            text = state.skill.level,
            items = state.levels,
            onChanged = { onLevelChanged(it) },
            toStringConverter = { it?.value.orEmpty() },
            errorMessage = stringResource(id = R.string.edit_cv_skill_missing_field)
                .takeIf { state.missingLevel }.orEmpty(),
        )

        // spacedBy also applies around the Spacer, so the gap before the component is 16 + 2 + 16
        // = 34dp instead of 16dp.
        if (state.allowSaveToExperiences) {
            Spacer(modifier = Modifier.height(2.dp))
            SaveSkillToExperiencesComponent(
                delegate = saveSkillToExperiencesEventDelegate,
                eventOrigin = EventOrigin.CV,
            )
        }

        // The delete callback gets the skill as it stood in the state used for this render, not
        // any newer edit.
        if (state.allowDelete) {
            IJTextButton(
                text = { Text(text = stringResource(id = R.string.edit_cv_skill_delete_button)) },
                onClickListener = { onSkillDelete(state.skill) },
                size = IjButtonDefaults.ButtonSize.Big,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                colors = IjButtonDefaults.Color.Text.errorColors(),
            )
        }
    }

    // The indicator spans the full width and only appears while loading, the same flag that
    // disables the inputs above.
    if (state.isLoading) {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            color = ZaltafenTheme.colors.secondary,
        )
    }
}

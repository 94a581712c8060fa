/*
 * Renders the body of a bottom sheet for adding a suggested skill, driven by a viewmodel that Koin
 * builds from the skill, an optional preset level and the event origin. The entry composable
 * passes the model to IJComponent, which gives the current state to the content lambda and sends
 * side effects to a handler that calls onFinish. The Loading state shows a spinner, and the
 * Success state shows a level picker, an optional experience checklist and a save button. User
 * actions go back only through the viewmodel's onLevelSelected, onExperienceToggle and
 * onSaveClicked, and the screen redraws from the state they produce.
 */
package com.zaltafen.skill.ui.addskillsuggestion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator
import com.zaltafen.base.compose.components.segmented.SegmentedButtonRow
import com.zaltafen.base.compose.components.selection.CheckboxItem
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.skill.ui.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import kotlin.collections.listOfNotNull

/**
 * This composable represents the content of the bottom sheet that
 * lets the user add a suggested skill.
 * @param skill The skill to be added.
 * @param level Predefined level to add.
 * @param model Viewmodel responsible of managing this component state.
 * @param onFinish Callback invoked when the component finishes its execution, whether due to a success or error.
 */
@Composable
fun AddSkillBottomSheetComponent(
    modifier: Modifier = Modifier,
    skill: String,
    level: String? = null,
    origin: EventOrigin,
    model: AddSkillViewModel = koinViewModel(key = skill) {
        // The Koin key is the skill, so each skill gets its own viewmodel instance in the owner's
        // store, and opening the sheet again for the same skill reuses that instance.
        parametersOf(skill, level, origin)
    },
    onFinish: () -> Unit,
) {
    IJComponent(model, onSideEffect = {
        when (it) {
            // Both success and a global error close the flow through the same callback, so the
            // caller cannot tell them apart from here.
            AddSkillSuggestionSideEffect.Finish,
            AddSkillSuggestionSideEffect.GlobalError,
            -> {
                onFinish()
            }
        }
    }) { state ->
        Box(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            when (state) {
                AddSkillSuggestionState.Loading -> AddSkillSuggestionLoading()
                is AddSkillSuggestionState.Success -> {
                    // Passing method references keeps the content stateless: it only reads the
                    // Success snapshot and reports events back to the model.
                    AddSkillSuggestionContent(
                        success = state,
                        onLevelSelected = model::onLevelSelected,
                        onSaveClicked = model::onSaveClicked,
                        onExperienceToggle = model::onExperienceToggle,
                    )
                }
            }
        }
    }
}

/**
 * Placeholder with a fixed 80dp height, so the sheet keeps a visible size while the skill data
 * loads.
 */
@Composable
fun AddSkillSuggestionLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the Box's TopStart alignment for this child only.
        CircularLoadingIndicator(
            modifier = Modifier
                .align(Alignment.Center),
        )
    }
}

/**
 * Stateless layout of the Success state; every control reads its value from the state and never
 * holds its own selection.
 */
@Composable
fun AddSkillSuggestionContent(
    modifier: Modifier = Modifier,
    success: AddSkillSuggestionState.Success,
    onLevelSelected: (DictionaryItem) -> Unit,
    onSaveClicked: () -> Unit,
    onExperienceToggle: (ExperienceState, Boolean) -> Unit,
) {
    // Scrolls vertically so that a long experience list still fits inside the sheet.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(R.string.add_skill_suggestion_title, success.skill),
            style = ZaltafenTheme.typography.headline2,
        )
        Spacer(modifier.height(16.dp))
        // listOfNotNull turns the single optional level into zero or one checked item, so a null
        // level leaves every segment unselected.
        SegmentedButtonRow(
            items = success.levels,
            checkedItems = listOfNotNull(success.level),
            onItemClicked = onLevelSelected,
            modifier = Modifier.fillMaxWidth(),
            enabled = success.isEnabled,
            itemLabelFormatter = { value },
        )
        Spacer(modifier.height(8.dp))
        // The caption appears only while the state reports a missing level, typically after a save
        // attempt, and it is not validated locally.
        if (success.missingLevelError) {
            Text(
                text = stringResource(R.string.add_skill_suggestion_level_error),
                color = ZaltafenTheme.colors.error,
                style = ZaltafenTheme.typography.caption,
            )
        }
        Spacer(modifier.height(24.dp))
        // When there are no experiences, the whole section and its spacing are dropped, leaving
        // only the 24dp gap before the button.
        if (success.experiences.isNotEmpty()) {
            Text(
                text = stringResource(R.string.add_skill_suggestion_experiences_title),
                style = ZaltafenTheme.typography.headline2,
            )
            Text(
                text = stringResource(R.string.add_skill_suggestion_experiences_caption),
                style = ZaltafenTheme.typography.caption,
                modifier = Modifier.padding(top = 16.dp),
            )
            Spacer(Modifier.height(16.dp))
            // Each checkbox shows model.selected and reports the tapped ExperienceState with its
            // new value, so the box only changes once the viewmodel emits updated state.
            success.experiences.forEach { model ->
                CheckboxItem(
                    label = {
                        Text(
                            text = model.label,
                            style = ZaltafenTheme.typography.body1,
                        )
                    },
                    checked = model.selected,
                    onCheckedChange = { onExperienceToggle(model, it) },
                    enabled = success.isEnabled,
                )
            }
            Spacer(Modifier.height(16.dp))
        }
        // The level row, the checkboxes and this button share success.isEnabled, so they are
        // enabled or disabled together.
        IJFilledButton(
            {
                Text(
                    text = stringResource(R.string.add_skill_suggestion_save_skill),
                )
            },
            onClick = onSaveClicked,
            modifier = Modifier.fillMaxWidth(),
            enabled = success.isEnabled,
        )
    }
}

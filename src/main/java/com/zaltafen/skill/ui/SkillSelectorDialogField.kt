/*
 * Draws the single-line search field of the skill selector dialog. The text shown is always the
 * `skill` passed in, and each edit goes to the view model's changeSkill, so the field only shows
 * new text once the caller builds it again with the updated skill. Pressing Done with non-blank
 * text reports that skill and then dismisses the dialog.
 */
package com.zaltafen.skill.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardCapitalization

import com.zaltafen.base.compose.ZaltafenTheme

internal class SkillSelectorDialogField(
    private val focusRequester: FocusRequester,
    private val viewModel: SkillSelectorViewModel,
    private val skill: String,
    private val onSkillSelected: (String) -> Unit,
    private val onDismissRequest: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        BasicTextField(
            value = skill,
            onValueChange = remember(viewModel) { viewModel::changeSkill },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = ZaltafenTheme.typography.body1.copy(color = ZaltafenTheme.colors.onSurface),
            keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences),
            keyboardActions = remember(skill, onSkillSelected, onDismissRequest) {
                KeyboardActions(onDone = {
                    if (skill.isNotBlank()) {
                        onSkillSelected(skill)
                        // Dismissal comes after reporting, so the selection is handed over before
                        // the dialog closes.
                        onDismissRequest()
                    }
                })
            },
            singleLine = true,
            cursorBrush = SolidColor(ZaltafenTheme.colors.primary),
            decorationBox = SkillSelectorDialogDecoration(skill = skill),
        )
    }
}

/*
 * Shows the skill page for a given state. It wraps the selection callback so that picking a skill
 * reports it and then dismisses the dialog, and reuses that wrapper while both callbacks stay the
 * same.
 */
package com.zaltafen.skill.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class SkillSelectorDialogSheet(
    private val onSkillSelected: (String) -> Unit,
    private val onDismissRequest: () -> Unit,
) {

    @Composable
    operator fun invoke(sheet: SkillSelectorState) {
        SkillSelectorPage(
            state = sheet,
            onSkillSelected = remember(onSkillSelected, onDismissRequest) {
                { skill: String ->
                    onSkillSelected(skill)
                    onDismissRequest()
                }
            },
        )
    }
}

/*
 * Shows an editable set of skills as chips: selected skills can be closed to remove them,
 * unselected suggestions add themselves when tapped, and an add chip opens a selector dialog.
 * Every change goes out through onSkillsChange as a new set, so the caller must pass the updated
 * set back in. The only local state is whether the dialog is visible.
 */
package com.zaltafen.skill.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle

@Composable
fun SkillsSection(
    modifier: Modifier = Modifier,
    skills: Set<String>,
    onSkillsChange: (Set<String>) -> Unit,
    skillSuggestions: Set<String>,
    maxSkills: Int,
) {
    // Kept across recompositions; it is set to true by the add chip and reset only by the dialog's
    // onDismiss.
    var skillSelectorVisible by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Skips the selected row when nothing is selected, so no empty row takes up spacing in the
        // column.
        if (skills.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // The check callback does nothing, so only the close action removes a skill; for
                // example, closing a in {a, b} sends {b}.
                skills.forEach { skill ->
                    Chip(
                        chipStyle = ChipStyle.Choice,
                        text = skill,
                        checked = true,
                        onClose = { onSkillsChange(skills - skill) },
                        onCheckedChange = {}
                    )
                }
            }
        }

        // With maxSkills 5 and five skills selected, the suggestion chips and the add chip are all
        // disabled, since 5 < 5 is false.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Suggestions that are not selected yet
            (skillSuggestions - skills).forEach { skill ->
                Chip(
                    chipStyle = ChipStyle.Choice,
                    text = skill,
                    checked = false,
                    onCheckedChange = { onSkillsChange(skills + skill) },
                    contentStart = { SkillBadge() },
                    enabled = skills.size < maxSkills
                )
            }

            Chip(
                chipStyle = ChipStyle.ActionSecondary,
                text = stringResource(id = R.string.skill_selector_add_label),
                enabled = skills.size < maxSkills,
                contentStart = { Icon.SuggestionSkill() },
                onCheckedChange = { skillSelectorVisible = true }
            )
        }
    }
    // A selected skill is added by set union, so picking one already in the set sends an unchanged
    // set.
    if (skillSelectorVisible) {
        SkillSelectorDialog(
            onSkillSelected = { skill -> onSkillsChange(skills + skill) },
            onDismiss = { skillSelectorVisible = false }
        )
    }
}

/*
 * Renders a skill picker: selected skills appear as removable chips, unselected suggestions as add
 * chips, and a final chip opens a dialog for entering any skill. The caller owns the selection.
 * Each change builds a new set and passes it to onSkillsChange, so the chips update only when the
 * caller feeds that set back as skills. The only local state is whether the dialog is visible.
 */
package com.zaltafen.skill.ui.skillsection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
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
import com.zaltafen.skill.ui.R

/**
 * maxSkills disables both the suggestion chips and the add chip once the count reaches it. For
 * example, with maxSkills 3 and three skills selected, nothing can be added until one is removed.
 */
@Composable
fun SkillsSection(modifier: Modifier = Modifier,
                  skills: Set<String>,
                  onSkillsChange: (Set<String>) -> Unit,
                  skillSuggestions: Set<String>,
                  maxSkills: Int,
                  ) {

    // This uses remember rather than rememberSaveable, so an open dialog closes if the composable
    // is recreated, for example on a configuration change.
    var showDialog by remember { mutableStateOf(false) }

    // fillMaxWidth comes first, and the caller's modifier is chained after it with then.
    Column(modifier = Modifier
        .fillMaxWidth()
        .then(modifier),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 1) Seleccionadas (si hay)
        if (skills.isNotEmpty()) {
            // This row is emitted only for a non-empty selection, so the Column's 8.dp spacing
            // adds no gap above the suggestions.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // Removal works on a copy, so the set received stays unchanged. For example, with
                // {A, B}, removing B sends {A}.
                skills.forEach { skill ->
                    Chip(
                        style = ChipStyle.Choice,
                        label = skill,
                        selected = true,
                        onTrailingIconClick = {
                            val newSelection = skills.toMutableSet().also { it.remove(skill) }
                            onSkillsChange(newSelection)
                        },
                        onClick = {}
                    )
                }
            }
        }

        // 2) Sugerencias + “Añadir”
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Sugerencias que aún no están seleccionadas
            skillSuggestions.filter { it !in skills }.forEach { sug ->
                Chip(
                    style = ChipStyle.Choice,
                    label = sug,
                    selected = false,
                    enabled = skills.size < maxSkills,
                    leadingIcon = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
                    onClick = {
                        val newSelection = skills.toMutableSet().also { it.add(sug) }
                        onSkillsChange(newSelection)
                    }
                )
            }

            // “Añadir” al final de la fila (estilo acción secundaria)
            Chip(
                style = ChipStyle.ActionSecondary,
                label = stringResource(R.string.skill_selector_add_label),
                enabled = skills.size < maxSkills,
                leadingIcon = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
                onClick = { showDialog = true }
            )
        }
    }

    // 3) Dialog
    if (showDialog) {
        // The dialog uses the Set plus operator, so a skill that is already selected yields an
        // equal set. showDialog is reset only by onDismissRequest, not after a selection.
        SkillSelectorDialog(
            onSkillSelected = { newSkill: String ->
                onSkillsChange(skills + newSkill) // añade aunque no exista en sugerencias
            },
            onDismissRequest = { showDialog = false }
        )
    }

}

/*
 * Renders an offer's required skills as chips, with the layout chosen by the RequiredSkills
 * variant. The public entry point dispatches on that variant. A plain list becomes neutral chips
 * under one title. An actionable list is split into two groups: matching skills, shown as success
 * chips with a check icon, and non-matching skills, shown as dashed, clickable chips. Tapping a
 * non-matching chip hands that skill's text up through onAddSkill, and these composables keep no
 * state of their own.
 */
package com.zaltafen.offer.ui.screen.requirements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.chip.IjChipDesign
import com.zaltafen.base.compose.components.chip.IjChipIntent
import com.zaltafen.base.compose.components.chip.IjChip
import com.zaltafen.base.compose.components.chip.IjChipSize
import com.zaltafen.base.compose.components.chip.IjChipState
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.RequiredSkills
import com.zaltafen.offer.ui.screen.composable.OfferDetailField

@Composable
fun OfferDetailSkillRequirements(
    requiredSkills: RequiredSkills,
    onAddSkill: (String) -> Unit,
) {
    when (requiredSkills) {
        is RequiredSkills.ActionableSkills -> ActionableSkills(requiredSkills, onAddSkill)
        is RequiredSkills.NonActionableSkills -> NonActionableSkills(requiredSkills)
        // RequiredSkills.None emits no composable at all, so the whole section, title included, is
        // absent rather than shown empty.
        RequiredSkills.None -> {}
    }
}

@Composable
private fun NonActionableSkills(skills: RequiredSkills.NonActionableSkills) {
    OfferDetailField(
        title = stringResource(R.string.offer_detail_requirements_skills)
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each skill string becomes one chip with no onClick, so these chips are display-only
            // and never reach onAddSkill.
            skills.skills.forEach { skill ->
                IjChip(
                    size = IjChipSize.Medium,
                    intent = IjChipIntent.Neutral,
                    design = IjChipDesign.Tinted,
                    state = IjChipState.Default
                ) {
                    Text(skill)
                }
            }
        }
    }
}

@Composable
private fun ActionableSkills(skills: RequiredSkills.ActionableSkills, onAddSkill: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Each group is drawn only when its list is non-empty, so an offer with two matching and
        // zero non-matching skills shows just the match field and its title.
        if (skills.matchingSkills.isNotEmpty()) {
            OfferDetailField(
                title = stringResource(R.string.offer_detail_requirements_skills_match)
            ) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // MatchingSkills emits its chips straight into this FlowRow, so they wrap onto
                    // new lines with the row's 8 dp gaps.
                    MatchingSkills(skills.matchingSkills)
                }
            }
        }
        if (skills.nonMatchingSkills.isNotEmpty()) {
            OfferDetailField(
                title = stringResource(R.string.offer_detail_requirements_skills_no_match)
            ) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    NonMatchingSkills(skills.nonMatchingSkills, onAddSkill)
                }
            }
        }
    }
}

@Composable
private fun MatchingSkills(list: List<String>) {
    // The check icon has a null contentDescription, so accessibility services read only the skill
    // text in each chip.
    list.forEach { item ->
        IjChip(
            size = IjChipSize.Medium,
            intent = IjChipIntent.Success,
            design = IjChipDesign.Tinted,
            state = IjChipState.Default,
            trailing = {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
        ) {
            Text(item)
        }
    }
}

@Composable
private fun NonMatchingSkills(list: List<String>, onAddSkill: (String) -> Unit) {
    // Each onClick captures its own item, so tapping the chip labelled "Kotlin" calls
    // onAddSkill("Kotlin"), and what adding means is left to the caller.
    list.forEach { item ->
        IjChip(
            size = IjChipSize.Medium,
            intent = IjChipIntent.Primary,
            design = IjChipDesign.Dashed,
            state = IjChipState.Default,
            onClick = { onAddSkill(item) },
            trailing = {
                Icon(painter = painterResource(R.drawable.ic_2add), contentDescription = null)
            }
        ) {
            Text(item)
        }
    }
}

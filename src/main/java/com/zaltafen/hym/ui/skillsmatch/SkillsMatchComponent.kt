/*
 * Shows the skills match section for an offer code, backed by a view model that Koin creates from
 * the offer code, skills and origin. Depending on state it draws a loading indicator, a row of
 * read-only chips, or clickable missing-skill chips above selected matching-skill chips. The
 * delegate links both ways: its onSkillsUpdated callback is pointed at the view model, and the
 * view model's side event and chip clicks are reported back to it.
 */
package com.zaltafen.hym.ui.skillsmatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.viewmodel.IJComponent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Suppress("ViewModelForwarding")
@Composable
fun SkillsMatchComponent(
    offerCode: String,
    skills: List<String>,
    skillsMatchEventDelegate: SkillsMatchEventDelegate,
    origin: EventOrigin,
) {
    // parametersOf passes the values positionally, so the view model's Koin definition must read
    // them in this same order.
    val viewModel: SkillsMatchViewModel = koinViewModel { parametersOf(offerCode, skills, origin) }

    // Reassigned on each recomposition, so the delegate's callback keeps forwarding to the view
    // model now in use.
    skillsMatchEventDelegate.onSkillsUpdated = {
        viewModel.onSkillsUpdated()
    }

    IJComponent(
        viewModel = viewModel,
        onSideEffect = { event ->
            when (event) {
                // The only side event handled: it is passed to the delegate so the caller learns
                // the missing skills were displayed.
                SkillsMatchSideEvent.MissingSkillsShown -> {
                    skillsMatchEventDelegate.missingSkillsShown()
                }
            }
        },
    ) { state ->
        when (state) {
            SkillsMatchState.Loading -> {
                Loading()
            }
            is SkillsMatchState.NonActionableSkills -> {
                NonActionableSkills(state)
            }
            is SkillsMatchState.ActionableSkills -> {
                // A click first updates the view model, then tells the delegate which skill label
                // was chosen.
                ActionableSkills(
                    state,
                    onSkillClick = {
                        viewModel.onSkillClick(it)
                        skillsMatchEventDelegate.skillSelected(it)
                    },
                )
            }
        }
    }
}

@Composable
fun NonActionableSkills(state: SkillsMatchState.NonActionableSkills) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The onClick lambdas are empty, so these chips look like choices but do nothing when
        // tapped.
        state.skills.forEach {
            Chip(
                style = ChipStyle.Choice,
                label = it,
                onClick = {},
            )
        }
    }
}

@Composable
internal fun ActionableSkills(
    skills: SkillsMatchState.ActionableSkills,
    onSkillClick: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Missing skills come first; only they receive the click callback, while matching skills
        // stay inert.
        MissingSkills(skills.missingSkills, onSkillAdded = onSkillClick)
        MatchingSkills(skills.matchingSkills)
    }
}

@Composable
private fun MatchingSkills(matchingSkills: List<String>) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        matchingSkills.forEach {
            // Matching skills are drawn as already selected, and the empty onClick keeps them from
            // being toggled.
            Chip(
                style = ChipStyle.Action,
                label = it,
                onClick = {},
                selected = true,
            )
        }
    }
}

@Composable
private fun MissingSkills(missingSkills: List<String>, onSkillAdded: (String) -> Unit) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        missingSkills.forEach {
            // The Add icon has no content description because the label already names the skill.
            Chip(
                style = ChipStyle.Choice,
                label = it,
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                },
                onClick = { onSkillAdded(it) },
            )
        }
    }
}

@Composable
private fun Loading(modifier: Modifier = Modifier) {
    // The 32 dp vertical padding is added on top of any modifier the caller passes in.
    FullScreenLoading(modifier.padding(vertical = 32.dp))
}

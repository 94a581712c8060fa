/*
 * Shows a checklist of experiences to which a skill can be saved, driven by a view model that Koin
 * builds with the given delegate and origin. IJComponent hands the current state to the content
 * lambda. Empty draws nothing, Loading draws a padded full-screen loader, and Success draws a
 * title, a caption and one checkbox per experience. Checkbox toggles go back to the view model's
 * onExperienceToggled, and side effects are ignored.
 */
package com.zaltafen.experience.skill.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.components.selection.CheckboxItem
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.IJComponent

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun SaveSkillToExperiencesComponent(
    saveSkillToExperiencesEventDelegate: SaveSkillToExperiencesEventDelegate,
    origin: EventOrigin
) {
    // Koin passes parametersOf values by position, so the delegate must come before the origin to
    // match the view model's definition.
    val viewModel = koinViewModel<SaveSkillToExperiencesViewModel> {
        parametersOf(saveSkillToExperiencesEventDelegate, origin)
    }
    IJComponent(
        viewModel = viewModel,
        onSideEffect = { _ -> },
    ) {
        when (val state = it) {
            SaveSkillToExperiencesState.Empty -> {}
            SaveSkillToExperiencesState.Loading -> Loading()
            is SaveSkillToExperiencesState.Success -> SuccessContent(state, viewModel::onExperienceToggled)
        }
    }
}

@Composable
private fun SuccessContent(
    success: SaveSkillToExperiencesState.Success,
    onExperienceToggled: (ExperienceState, Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.title),
            style = ZaltafenTheme.typography.headline2
        )
        Text(
            text = stringResource(R.string.caption),
            modifier = Modifier.padding(top = 16.dp),
            style = ZaltafenTheme.typography.caption
        )
        Spacer(Modifier.height(16.dp))
        // Each experience becomes one row. The single success.enabled flag enables or disables
        // every row at once.
        success.experiences.forEach {
            // The checked value comes from state, and onCheckedChange only reports the experience
            // and its new value, so the view model decides what is shown.
            CheckboxItem(
                label = {
                    Text(
                        text = it.label,
                        style = ZaltafenTheme.typography.body1
                    )
                },
                checked = it.selected,
                enabled = success.enabled,
                onCheckedChange = { selected -> onExperienceToggled(it, selected) },
            )
        }
    }
}

@Composable
private fun Loading(
    modifier: Modifier = Modifier
) {
    FullScreenLoading(
        modifier = modifier
            .padding(top = 64.dp)
    )
}

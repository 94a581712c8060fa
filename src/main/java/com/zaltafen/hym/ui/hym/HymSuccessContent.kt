/*
 * Builds the success screen for a match as one vertically scrolling column of three sections: a
 * match summary drawn from HymState.Success, a card asking the user to update their CV, and a
 * compatibility card. HymSuccessContent is the public entry point. It owns the scroll state,
 * passes the state to MatchContent and passes the callback to UpdateCvContent. Which detail rows
 * appear in MatchContent depends on which matching fields of the state are non-null.
 */
package com.zaltafen.hym.ui.hym

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.hym.ui.R
import com.zaltafen.hym.ui.composable.CircularProgressText
import com.zaltafen.hym.ui.composable.MatchChipGroup
import com.zaltafen.hym.ui.composable.MatchItem

@Composable
fun HymSuccessContent(
    state: HymState.Success,
    onUpdateCv: () -> Unit
) {
    // rememberScrollState keeps the scroll offset across recompositions, so the list does not jump
    // back to the top when the state updates.
    val scroll = rememberScrollState()

    // spacedBy puts an 8dp gap between the three sections and adds none before the first or after
    // the last.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scroll),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MatchContent(state)

        UpdateCvContent(onUpdateCv)

        CompatibilityContent()
    }
}

@Composable
private fun MatchContent(
    success: HymState.Success
) {
    Surface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gauge reads distance as a percentage, so a distance of 75 gives a progress of
            // 0.75. When it is hidden, the 16dp spacer keeps the title text from touching the top
            // edge of the Surface.
            if (success.distanceVisibility) {
                CircularProgressText(
                    modifier = Modifier
                        .padding(16.dp)
                        .requiredSize(48.dp),
                    progress = success.distance / 100f,
                    text = success.distanceDescription,
                )
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }
            Text(
                text = success.matchDescription,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                textAlign = TextAlign.Center,
                style = ZaltafenTheme.typography.body2
            )
            Text(
                text = success.offerTitle,
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = ZaltafenTheme.typography.title3
            )

            // Drawn at 10% alpha of onBackground, the divider separates the header text from the
            // detail rows.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                color = ZaltafenTheme.colors.onBackground.copy(alpha = 0.1F),
                thickness = 1.dp,
                startIndent = 0.dp
            )

            // Each row is composed only when its field is non-null, and a null field leaves no
            // gap. These calls fix the on-screen order, so reordering them reorders the rows.
            success.experienceMatching?.run { MatchItem(this) }
            success.provinceMatching?.run { MatchItem(this) }
            success.studiesMatching?.run { MatchItem(this) }
            success.sectorMatching?.run { MatchItem(this) }
            success.salaryMatching?.run { MatchItem(this) }
            success.languagesMatching?.run { MatchItem(this) }
            success.languagesNotMatching?.run { MatchItem(this) }

            Spacer(modifier = Modifier.height(8.dp))


            // The chip group takes its header item from skillsMatching but its chips from
            // matchingSkillsLabels. If skillsMatching is null, those labels are never shown, even
            // when the list has entries.
            success.skillsMatching?.run {
                MatchChipGroup(
                    matchItem = this,
                    chips = success.matchingSkillsLabels,
                )
            }
            success.skillsNotMatching?.run {
                MatchChipGroup(
                    matchItem = this,
                    chips = success.nonMatchingSkillsLabels,
                )
            }
        }
    }
}


@Composable
private fun UpdateCvContent(onUpdateCv: () -> Unit) {
    Card {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(id = R.string.match_update_cv_explanation),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                style = ZaltafenTheme.typography.body2
            )
            IJTextButton(
                text = { Text(text = stringResource(id = R.string.match_update_cv_button)) },
                onClick = { onUpdateCv() },
                modifier = Modifier
                    .padding(end = 16.dp, bottom = 16.dp),
                size = IjButtonDefaults.ButtonSize.Medium,
                colors = IjButtonDefaults.Color.Text.primaryColors()
            )
        }
    }
}

@Composable
private fun CompatibilityContent() {
    Card {

    }
}

/*
 * Shows the success state of a match screen as one vertically scrolling column of three sections.
 * HymSuccessContent is the only public entry point. It passes the HymState.Success to MatchContent
 * and the update callback to UpdateCvContent, then adds CompatibilityContent, so the sections
 * stack top to bottom in that order with 8dp between them. Inside the match card, each optional
 * matching field is drawn only when it is non-null.
 */
package com.zaltafen.hym.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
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
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.button.IJTextButton
import com.zaltafen.base.compose.button.IjButtonDefaults
import com.zaltafen.base.compose.getDim1
import com.zaltafen.hym.ui.R
import com.zaltafen.hym.ui.composable.CircularProgressText
import com.zaltafen.hym.ui.composable.MatchChipGroup
import com.zaltafen.hym.ui.composable.MatchItem
import com.zaltafen.hym.ui.state.HymState

@Composable
fun HymSuccessContent(state: HymState.Success, onUpdateCv: () -> Unit) {
    // The verticalScroll modifier with rememberScrollState lets the column grow taller than the
    // screen. The remembered state keeps the scroll offset when the column recomposes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The call order sets the on-screen order, with the match summary first and the CV prompt
        // below it.
        MatchContent(state)
        UpdateCvContent(onUpdateCv)
        CompatibilityContent()
    }
}

@Composable
private fun MatchContent(hymCard: HymState.Success) {
    Surface {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // When distance is hidden, a 16dp spacer takes the indicator's place. This keeps the
            // description text from touching the top edge of the surface, matching the indicator's
            // 16dp padding.
            if (hymCard.distanceVisibility) {
                CircularProgressText(
                    modifier = Modifier
                        .padding(16.dp)
                        .requiredSize(48.dp),
                    score = hymCard.distance / 100f,
                    description = hymCard.distanceDescription
                )
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = hymCard.matchDescription,
                style = ZaltafenTheme.typography.body2,
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = hymCard.offerTitle,
                style = ZaltafenTheme.typography.title3,
                textAlign = TextAlign.Center
            )
            // The divider uses onBackground at 10% alpha. Its 16dp vertical padding separates the
            // title from the match rows.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                color = ZaltafenTheme.colors.onBackground.copy(alpha = 0.1f),
                thickness = 1.dp
            )
            // Each row renders only if its field is non-null, and the rows always appear in this
            // fixed order. An absent field leaves no gap.
            hymCard.experienceMatching?.let { MatchItem(matchItem = it) }
            hymCard.provinceMatching?.let { MatchItem(matchItem = it) }
            hymCard.studiesMatching?.let { MatchItem(matchItem = it) }
            hymCard.sectorMatching?.let { MatchItem(matchItem = it) }
            hymCard.salaryMatching?.let { MatchItem(matchItem = it) }
            hymCard.languagesMatching?.let { MatchItem(matchItem = it) }
            hymCard.languagesNotMatching?.let { MatchItem(matchItem = it) }

            // This 8dp spacer is drawn even when both chip groups below are null.
            Spacer(modifier = Modifier.height(8.dp))
            // Matching and non-matching skills each get their own chip group, and each group uses
            // its own label field from the state.
            hymCard.skillsMatching?.let {
                MatchChipGroup(
                    items = it,
                    label = hymCard.matchingSkillsLabels
                )
            }
            hymCard.skillsNotMatching?.let {
                MatchChipGroup(
                    items = it,
                    label = hymCard.nonMatchingSkillsLabels
                )
            }
        }
    }
}

@Composable
private fun UpdateCvContent(onUpdateCv: () -> Unit) {
    Card {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // Padding comes before fillMaxWidth, so the text spans the card width minus 16dp on
            // each side.
            Text(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.match_update_cv_explanation),
                style = ZaltafenTheme.typography.body2,
                color = ZaltafenTheme.colors.onSurface.getDim1()
            )
            IJTextButton(
                { Text(text = stringResource(id = R.string.match_update_cv_button)) },
                onClick = { onUpdateCv() },
                modifier = Modifier.padding(end = 16.dp, bottom = 16.dp),
                size = IjButtonDefaults.ButtonSize.Medium,
                color = IjButtonDefaults.Color.Text.primaryColors()
            )
        }
    }
}

@Composable
private fun CompatibilityContent() {
    // The card has an empty content lambda, but it still takes a slot in the parent column's 8dp
    // spacing.
    Card(content = { })
}

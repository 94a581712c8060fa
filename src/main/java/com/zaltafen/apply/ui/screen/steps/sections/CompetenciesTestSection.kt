/*
 * Shows a competencies-test entry in the apply step, but only when the candidate data says a
 * survey is available. The section header and a single tappable item share a 16 dp horizontal
 * inset. The item's image and title are wrapped in transitions keyed on the survey's `use` value.
 * Tapping the item hands control to `onCompetenciesSurveyClick`, and the trailing star icon gives
 * the entry a fixed colour.
 */
package com.zaltafen.apply.ui.screen.steps.sections

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.apply.domain.model.ApplyCompetenciesSurvey
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.ApplyStep
import com.zaltafen.apply.ui.screen.components.ApplyItemComponent
import com.zaltafen.base.compose.components.section.IJSection

@Composable
fun CompetenciesTestSection(
    step: ApplyStep.CandidateData,
    onCompetenciesSurveyClick: () -> Unit,
) {
    // Any other subtype of `ApplyCompetenciesSurvey` emits nothing. That removes the whole
    // section, header included, rather than showing an empty one.
    if (step.competenciesResult is ApplyCompetenciesSurvey.Available) {
        IJSection(
            header = {
                Text(
                    text = stringResource(R.string.ijapply_aftapply_competenciesOption_title),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            },
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                // The leading and title slots cast `competenciesResult` again to read `use`,
                // relying on the check above. Whenever `use` changes, `AnimatedContent` runs its
                // enter/exit transition. The content lambdas ignore the state they receive, so the
                // same image and text are drawn for every value. The click callback and the
                // `ApplyCompetenciesTestSelector` test tag apply to the whole item.
                ApplyItemComponent(
                    leading = {
                        AnimatedContent(
                            targetState = (step.competenciesResult as ApplyCompetenciesSurvey.Available).use,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_ij_apply_test_selection),
                                contentDescription = null,
                                modifier = Modifier.padding(horizontal = 10.dp),
                            )
                        }
                    },
                    title = {
                        AnimatedContent(
                            targetState = (step.competenciesResult as ApplyCompetenciesSurvey.Available).use,
                        ) {
                            // The label is a fixed string resource, so the title text does not
                            // vary with `use`.
                            val title = stringResource(R.string.ijapply_aftapply_testSelectionOption_label)

                            Text(
                                text = title,
                            )
                        }
                    },
                    modifier = Modifier
                        .clickable(onClick = { onCompetenciesSurveyClick() })
                        .testTag("ApplyCompetenciesTestSelector"),
                    trailing = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_star_fill),
                            contentDescription = null,
                            tint = Color(0xFFFFB802),
                            modifier = Modifier.size(24.dp),
                        )
                    },
                )
            }
        }
    }
}

/*
 * Renders the future-job section of a CV screen: a header with a title, above a body that animates
 * between an empty placeholder and a card of labeled fields. Every clickable element calls the
 * same navigation callback, so adding and editing both lead to one place. The card builds each
 * field through a shared helper that styles the label and its content consistently. Optional
 * fields (preferred position, destinations) are left out entirely instead of being shown empty.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.dim1
import com.zaltafen.base.compose.section.IjSectionLegacy
import com.zaltafen.cv.domain.model.FutureJob
import com.zaltafen.cv.ui.R

@Composable
fun CvFutureJobSection(
    futureJob: FutureJob?,
    onNavigateToEditFutureJob: () -> Unit
) {
    IjSectionLegacy(
        modifier = Modifier.padding(horizontal = 16.dp),
        header = {
            IjSectionLegacyHeader(
                title = stringResource(id = R.string.cv_section_future_job),
                infoTitleSlot = null,
                // The add action is only offered while no future job exists yet
                actionSlot = when (futureJob) {
                    null -> {
                        {
                            SectionActionLegacy(
                                text = stringResource(id = R.string.cv_section_future_job_add),
                                onClick = onNavigateToEditFutureJob
                            )
                        }
                    }
                    else -> null
                }
            )
        }
    ) {
        // The transition runs whenever futureJob changes by equality, including between null and a
        // job; the lambda reads futureJobState rather than futureJob so that outgoing content
        // keeps drawing its own state during the animation.
        AnimatedContent(
            targetState = futureJob,
            label = "FutureJob"
        ) { futureJobState ->

            when (futureJobState) {
                null -> CvEmptySection(
                    text = stringResource(id = R.string.cv_section_future_job_empty),
                    onClick = onNavigateToEditFutureJob
                )
                else -> CvFutureJob(
                    futureJob = futureJobState,
                    onClick = onNavigateToEditFutureJob
                )
            }
        }
    }
}

/**
 * Stacks a dimmed label over caller-supplied content, 4dp apart; the content inherits body2 and
 * full onSurface color, so callers can pass a bare Text.
 */
@Composable
private fun CvFutureJobLabeledContent(
    label: String,
    content: @Composable () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Wrapping both children means any Text in content without its own style picks up body2
        // too.
        ProvideTextStyle(value = ZaltafenTheme.typography.body2) {
            Text(
                text = label,
                color = ZaltafenTheme.colors.onSurface.dim1,
                style = ZaltafenTheme.typography.body2
            )

            // A Material Text without an explicit color reads LocalContentColor, so content shows
            // in undimmed onSurface while the label above stays dimmed.
            CompositionLocalProvider(
                LocalContentColor provides ZaltafenTheme.colors.onSurface,
            ) {
                content()
            }
        }
    }
}

@Composable
private fun CvFutureJob(
    futureJob: FutureJob,
    onClick: () -> Unit
) {
    // Clip comes before clickable so the ripple stays inside the rounded corners, and padding
    // comes after it so the whole padded area responds to taps.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        CvFutureJobLabeledContent(
            label = stringResource(id = R.string.cv_section_future_working_label)
        ) {
            Text(
                text = if (futureJob.isWorking) {
                    stringResource(id = R.string.cv_section_future_working_yes)
                } else {
                    stringResource(id = R.string.cv_section_future_working_no)
                }
            )
        }

        CvFutureJobLabeledContent(
            label = stringResource(id = R.string.cv_section_future_employment_status_label),
            content = { Text(text = futureJob.employmentStatus.value) }
        )

        // Preferred position is nullable; when null, no label or row is emitted at all.
        futureJob.preferredPosition?.let { preferredPosition ->
            CvFutureJobLabeledContent(
                label = stringResource(id = R.string.cv_section_future_preferred_position_label),
                content = { Text(text = preferredPosition) }
            )
        }

        CvFutureJobLabeledContent(
            label = stringResource(id = R.string.cv_section_future_availability_to_travel_label)
        ) {
            Text(text = futureJob.availabilityToTravel.value)
        }

        CvFutureJobLabeledContent(
            label = stringResource(id = R.string.cv_section_future_availability_to_move_label)
        ) {
            Text(text = futureJob.availabilityToMove.value)
        }

        // takeIf turns an empty list into null so the field is skipped; otherwise values are
        // joined, e.g. two destinations "A" and "B" become "A, B".
        futureJob
            .preferredDestinations
            .takeIf { it.isNotEmpty() }
            ?.joinToString(", ") { it.value }
            ?.let { preferredDestinations ->
                CvFutureJobLabeledContent(
                    label = stringResource(id = R.string.cv_section_future_preferred_destinations_label)
                ) {
                    Text(text = preferredDestinations)
                }
            }
    }
}

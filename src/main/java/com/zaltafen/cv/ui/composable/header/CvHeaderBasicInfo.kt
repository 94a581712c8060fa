/*
 * Renders the centered header of a loaded CV: a completeness title that animates in only at Expert
 * level, the CV name, an optional location line and an optional employment-status chip. Values
 * flow one way from CvState.Success into Text and Chip; the chip's tap, passed to
 * onNavigateToEditEmploymentStatus, is the only interaction.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.cv.ui.state.CvState
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel

@Composable
fun CvHeaderBasicInfo(
    modifier: Modifier = Modifier,
    state: CvState.Success,
    onNavigateToEditEmploymentStatus: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top arrangement adds no gaps, so the spacing between lines comes from each child's own
        // padding: 8dp under the title, 4dp above the location, 8dp above the chip.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null cvCompleteness makes the comparison null == Expert, which is false, so the
            // title stays hidden. The empty-string fallback only shows when the level is Expert
            // but the title is null.
            AnimatedVisibility(
                visible = state.cvCompleteness?.level == CvCompletenessLevel.Expert
            ) {
                Text(
                    text = state.cvCompleteness?.title ?: "",
                    color = ZaltafenTheme.colors.success,
                    style = ZaltafenTheme.typography.caption,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
            }
            Text(
                text = state.cv.name,
                color = ZaltafenTheme.colors.onSurface,
                style = ZaltafenTheme.typography.title3
            )
            // When location is null, the line is left out and takes no space.
            state.cv.location?.let { location ->
                Text(
                    text = location,
                    color = ZaltafenTheme.colors.onSurface.getDim1(),
                    style = ZaltafenTheme.typography.caption,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
            state.cv.employmentStatus?.let { employmentStatus ->
                Box(
                    modifier = Modifier.padding(top = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A bordered status uses ActionSecondary, otherwise Action. A null icon yields
                    // a null leadingIcon, so the chip gets no icon slot; otherwise the icon is
                    // drawn from the resource with no content description.
                    Chip(
                        style = if (employmentStatus.border) ChipStyle.ActionSecondary else ChipStyle.Action,
                        label = employmentStatus.label,
                        leadingIcon = employmentStatus.icon.takeIf { it != null }
                            ?.let { { Icon(painterResource(it), contentDescription = null) } },
                        onClick = onNavigateToEditEmploymentStatus
                    )
                }
            }
        }
    }
}

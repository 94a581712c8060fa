/*
 * Renders a bottom sheet explaining CV completeness levels: a header with icon and title, an intro
 * paragraph, then a vertical timeline with one row per CvCompletenessLevel entry in declaration
 * order. The timeline is a ConstraintLayout whose reference pairs are created up front, so each
 * row can anchor to the previous row's label and icon. Rows whose level value is at or below
 * currentLevel's are tinted with the success color and the rest are dimmed.
 */
package com.zaltafen.cvcompleteness.ui_compose.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.theme.getDim3
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.ui_compose.R

@Composable
fun CompletenessInfoBottomSheetContent(
    currentLevel: CvCompletenessLevel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp, top = 0.dp, start = 0.dp, end = 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_megaphone_fill),
                contentDescription = null,
                tint = ZaltafenTheme.colors.success
            )
            Text(
                text = stringResource(id = R.string.cv_completeness_education_title),
                style = ZaltafenTheme.typography.headline1
            )
        }

        Text(
            modifier = Modifier,
            text = stringResource(id = R.string.cv_completeness_education_intro),
            color = ZaltafenTheme.colors.onSurface.getDim1(),
            style = ZaltafenTheme.typography.body1
        )

        ConstraintLayout{
            val circleSize = 4.dp
            val circleHighlightColor = ZaltafenTheme.colors.success
            val circleDefaultColor = ZaltafenTheme.colors.onSurface.getDim3()
            // One (icon, text) reference pair per level
            val items = CvCompletenessLevel.entries.map {
                // Every pair exists before any child is constrained, and index i here matches
                // index i in entries.
                createRef() to createRef()
            }

            // The color is chosen by level value, not position: if currentLevel.level is 2,
            // entries with level 1 or 2 get success and all others the dim3 onSurface color.
            CvCompletenessLevel.entries.forEachIndexed { index, level ->
                val circleColor = if (level.level <= currentLevel.level) circleHighlightColor else circleDefaultColor
                val (iconRef, textRef) = items[index]
                // The barrier sits at the end edge of the widest icon, the star or a 4dp circle,
                // so every label starts at the same x, 8dp past it.
                val endBarrier = createEndBarrier(*items.map { it.first }.toTypedArray(), margin = 0.dp)

                // Only the final entry gets the star; earlier entries get a plain circle.
                if (level != CvCompletenessLevel.entries.last()) {
                    Box(
                        modifier = Modifier
                            .constrainAs(iconRef) {
                                // Linking top and bottom to the label centers the icon on its
                                // text, and start/end between parent and barrier centers it in the
                                // icon column.
                                top.linkTo(textRef.top)
                                bottom.linkTo(textRef.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(endBarrier)
                            }
                            .background(circleColor, CircleShape)
                            .size(circleSize)
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_completeness_star),
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(iconRef) {
                            top.linkTo(textRef.top)
                            bottom.linkTo(textRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(endBarrier)
                        },
                        tint = circleColor
                    )
                }

                Text(
                    modifier = Modifier.constrainAs(textRef) {
                        // Rows stack by their labels, each 16dp below the previous label's bottom,
                        // and icons follow their labels, so label height drives row spacing.
                        if (index > 0) {
                            top.linkTo(items[index - 1].second.bottom, margin = 16.dp)
                        } else {
                            top.linkTo(parent.top)
                        }
                        start.linkTo(endBarrier, margin = 8.dp)
                    },
                    text = label(level),
                    color = circleColor,
                    style = ZaltafenTheme.typography.body1
                )

                if (index > 0) { // Connecting vertical line
                    val previousIconRef = items[index - 1].first
                    val lineRef = createRef()
                    // The line takes the lower row's color, so a segment is highlighted only once
                    // the level it leads into is reached.
                    Box(
                        modifier = Modifier
                            .constrainAs(lineRef) {
                                // The 2dp margins leave a gap at both icons, and fillToConstraints
                                // stretches the height over the remaining distance.
                                top.linkTo(previousIconRef.bottom, margin = 2.dp)
                                bottom.linkTo(iconRef.top, margin = 2.dp)
                                // Anchoring start and end to opposite edges of the same icon, with
                                // a fixed 1dp width, centers the line on that icon.
                                start.linkTo(iconRef.end)
                                end.linkTo(iconRef.start)
                                width = Dimension.value(1.dp)
                                height = Dimension.fillToConstraints
                            }
                            .background(circleColor)
                    )
                }
            }
        }
    }
}

@Composable
private fun label(level: CvCompletenessLevel): String {
    // This when is an expression over the enum, so it must be exhaustive: a new
    // CvCompletenessLevel needs a branch here, while the timeline picks it up from entries.
    val titleId = when (level) {
        CvCompletenessLevel.Initial -> R.string.cv_completeness_level_initial
        CvCompletenessLevel.Intermediate -> R.string.cv_completeness_level_intermediate
        CvCompletenessLevel.Advanced -> R.string.cv_completeness_level_advanced
        CvCompletenessLevel.Expert -> R.string.cv_completeness_level_expert
    }
    return stringResource(id = titleId)
}

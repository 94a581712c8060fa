/*
 * Draws a segmented horizontal progress bar with `total` equal-width segments, where the first
 * `filled` segments take the success color and the rest take the outline color.
 * CvCompletenessProgressBar loops over the segments, calling CvCompletenessProgressBarStep for
 * each segment and CvCompletenessProgressBarLevel for the icons placed between and after them.
 */
package com.zaltafen.cvcompleteness.ui_compose.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.cvcompleteness.ui_compose.R

/**
 * With the default total of 9 and filled = 4, segments 1–4 are success-colored, the marker after 3
 * is tinted success, and the marker after 6 is tinted outline.
 */
@Composable
internal fun CvCompletenessProgressBar(
    modifier: Modifier = Modifier,
    filled: Int,
    total: Int = 9
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A total of zero or less gives an empty range, so nothing is drawn.
            for (value in 1..total) {
                // Weighted segments share the width left over after the unweighted icons take
                // their own size.
                CvCompletenessProgressBarStep(
                    modifier = Modifier.weight(1f),
                    filled = value <= filled,
                    rounded = value == 1
                )
                // The last step ends with the completion icon; every third step gets a level marker.
                if (value == total) {
                    CvCompletenessProgressBarLevel(
                        filled = true,
                        iconRes = if (filled == total) {
                            R.drawable.ic_cv_completeness_full
                        } else {
                            R.drawable.ic_cv_completeness_empty
                        }
                    )
                } else if (value % 3 == 0) {
                    CvCompletenessProgressBarLevel(
                        filled = value <= filled,
                        iconRes = R.drawable.cv_completeness_level
                    )
                }
            }
        }
    }
}

/**
 * Tints the drawable with success or outline; the null contentDescription gives it no spoken
 * label.
 */
@Composable
internal fun CvCompletenessProgressBarLevel(
    filled: Boolean = false,
    @DrawableRes iconRes: Int
) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        colorFilter = ColorFilter.tint(
            color = if (filled) {
                ZaltafenTheme.colors.success
            } else {
                ZaltafenTheme.colors.outline
            }
        ),
    )
}

@Composable
internal fun CvCompletenessProgressBarStep(
    modifier: Modifier,
    filled: Boolean,
    rounded: Boolean
) {
    // At 6dp height, 50 percent gives a 3dp radius, rounding only the start edge into a half
    // circle.
    val percent = if (rounded) 50 else 0
    // Clipping before background keeps the fill inside the rounded shape.
    Box(
        modifier = modifier
            .clip(
                shape = RoundedCornerShape(
                    topStartPercent = percent,
                    bottomStartPercent = percent
                )
            )
            .background(
                if (filled) {
                    ZaltafenTheme.colors.success
                } else {
                    ZaltafenTheme.colors.outline
                }
            )
            .height(6.dp)
    )
}

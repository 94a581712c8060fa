/*
 * Draws a small 24dp circular badge that shows how well something matches, chosen from a
 * MatchIndicatorType. IjMatchIndicator is the entry point and hands each case to one of three
 * drawing functions. Full gets a solid-bordered star in success colours. Progress gets a
 * percentage ring whose colours change at a threshold. Missing and Unmatched share the
 * dashed-border style and differ only in icon (Help versus Close). Colours come from
 * ZaltafenTheme, so these composables must run inside that theme.
 */
package com.zaltafen.base.compose.components.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Close
import com.zaltafen.base.compose.icons.ijicons.outlined.Help
import com.zaltafen.base.compose.icons.ijicons.outlined.Percentage
import com.zaltafen.base.compose.icons.ijicons.outlined.Star
import com.zaltafen.base.compose.modifier.dashedBorder
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim5

@Composable
fun IjMatchIndicator(
    modifier: Modifier = Modifier,
    matchIndicatorType: MatchIndicatorType
) {
    // The when has no else branch because the sealed interface lists every case, so adding a new
    // subtype fails to compile until it is handled here.
    when(matchIndicatorType) {
        MatchIndicatorType.Full -> IjFullMatchIndicator(modifier)
        MatchIndicatorType.Missing -> IjPartialMatchIndicator(
            modifier = modifier,
            imageVector = IjIcons.Outlined.Help
        )
        is MatchIndicatorType.Progress -> IjPercentageMatchIndicator(
            modifier = modifier,
            progress = matchIndicatorType.progress
            )
        MatchIndicatorType.Unmatched -> IjPartialMatchIndicator(
            modifier = modifier,
            imageVector = IjIcons.Outlined.Close
        )
    }
}


@Composable
fun IjFullMatchIndicator(
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape(100) means 100 percent corners, which matches the CircleShape clip of the
    // 24dp surface.
    Surface(
        modifier = modifier
            .size(24.dp)
            .border(
                width = 1.dp,
                color = ZaltafenTheme.colors.onSuccessContainer,
                shape = RoundedCornerShape(100)
            ),
        color = ZaltafenTheme.colors.successContainer,
        shape = CircleShape
    ) {
        // With 5dp padding on each side of the 24dp box, the star is drawn at 14dp.
        Image(
            modifier = Modifier
                .size(24.dp)
                .padding(5.dp),
            painter = rememberVectorPainter(image = IjIcons.Outlined.Star),
            contentDescription = "",
            colorFilter = ColorFilter.tint(ZaltafenTheme.colors.onSuccessContainer)
        )
    }
}

@Composable
fun IjPercentageMatchIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    threshold: Float = 0.75f
) {
    // The check is inclusive: with the default threshold 0.75, progress 0.75 uses success colours
    // and progress 0.6 uses primary colours.
    val onProgressColor = if (progress >= threshold) {
        ZaltafenTheme.colors.onSuccessContainer
    } else {
        ZaltafenTheme.colors.onPrimaryContainer
    }
    // This uses the same comparison as onProgressColor, so the ring's track and arc always switch
    // palette together.
    val progressContainerColor = if (progress >= threshold) {
        ZaltafenTheme.colors.successContainer
    } else {
        ZaltafenTheme.colors.primaryContainer
    }

    Surface(
        modifier = modifier.size(24.dp),
        color = ZaltafenTheme.colors.surface,
        shape = CircleShape
    ) {
        // Surface stacks its children, so this ring and the icon below share the same circle.
        CircularProgressIndicator(
            progress = progress,
            color = onProgressColor,
            strokeWidth = 1.dp,
            backgroundColor = progressContainerColor
        )
        // With fillMaxSize and 4dp padding, the percent glyph sits inside the ring.
        Icon(
            imageVector = IjIcons.Outlined.Percentage,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            tint = onProgressColor
        )
    }
}

@Composable
fun IjPartialMatchIndicator(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
) {
    // The 3.33dp dashes and gaps set the dash pattern that marks this as a non-full match.
    Surface(
        modifier = modifier
            .size(24.dp)
            .dashedBorder(
                width = 1.dp,
                color = ZaltafenTheme.colors.onPrimaryContainer,
                shape = RoundedCornerShape(100),
                dashLength = 3.33.dp,
                gapLength = 3.33.dp
            ),
        color = ZaltafenTheme.colors.primary.getDim5(),
        shape = CircleShape
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            tint = ZaltafenTheme.colors.onPrimaryContainer
        )
    }
}

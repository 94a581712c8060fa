/*
 * Builds Material SliderColors from the app theme in two arrangements: one where the active track
 * uses the primary color and the inactive track the outline color, and one with those two swapped.
 * Each disabled color is made by dimming the matching enabled color with getDim3 and blending it
 * onto the surface color with compositeOver. All tick colors default to Transparent except the
 * inactive tick, which is passed on as Unspecified. Both functions read theme colors in their
 * default arguments, so they can only be called from a composable.
 */
package com.zaltafen.base.compose.components.slider

import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim3

object IjSliderDefaults {

    /**
     * A fixed 8 dp value that does not depend on the theme.
     */
    val horizontalPadding = 8.dp

    /**
     * Every argument goes unchanged to SliderDefaults.colors, so callers override only the colors
     * they need and the rest use the theme-derived defaults.
     */
    @Composable
    fun colors(
        thumbColor: Color = ZaltafenTheme.colors.primary,
        disabledThumbColor: Color = ZaltafenTheme.colors.primary.getDim3()
            .compositeOver(ZaltafenTheme.colors.surface),

        activeTrackColor: Color = ZaltafenTheme.colors.primary,
        inactiveTrackColor: Color = ZaltafenTheme.colors.outline,
        disabledActiveTrackColor: Color = ZaltafenTheme.colors.primary.getDim3()
            .compositeOver(ZaltafenTheme.colors.surface),
        disabledInactiveTrackColor: Color = ZaltafenTheme.colors.outline.getDim3()
            .compositeOver(ZaltafenTheme.colors.surface),

        activeTickColor: Color = Color.Transparent,
        inactiveTickColor: Color = Color.Unspecified,
        disabledActiveTickColor: Color = Color.Transparent,
        disabledInactiveTickColor: Color = Color.Transparent,
    ): SliderColors {
        return SliderDefaults.colors(
            thumbColor = thumbColor,
            disabledThumbColor = disabledThumbColor,

            activeTrackColor = activeTrackColor,
            inactiveTrackColor = inactiveTrackColor,
            disabledActiveTrackColor = disabledActiveTrackColor,
            disabledInactiveTrackColor = disabledInactiveTrackColor,

            activeTickColor = activeTickColor,
            inactiveTickColor = inactiveTickColor,
            disabledActiveTickColor = disabledActiveTickColor,
            disabledInactiveTickColor = disabledInactiveTickColor,
        )
    }

    /**
     * Same as colors except that primary and outline swap places on the track, in both the enabled
     * and disabled variants; the thumb stays primary in both functions.
     */
    @Composable
    fun reverseColors(
        thumbColor: Color = ZaltafenTheme.colors.primary,
        disabledThumbColor: Color = ZaltafenTheme.colors.primary.getDim3()
            .compositeOver(ZaltafenTheme.colors.surface),

        activeTrackColor: Color = ZaltafenTheme.colors.outline,
        inactiveTrackColor: Color = ZaltafenTheme.colors.primary,
        disabledActiveTrackColor: Color = ZaltafenTheme.colors.outline.getDim3()
            .compositeOver(ZaltafenTheme.colors.surface),
        disabledInactiveTrackColor: Color = ZaltafenTheme.colors.primary.getDim3()
            .compositeOver(ZaltafenTheme.colors.surface),

        activeTickColor: Color = Color.Transparent,
        inactiveTickColor: Color = Color.Unspecified,
        disabledActiveTickColor: Color = Color.Transparent,
        disabledInactiveTickColor: Color = Color.Transparent,
    ): SliderColors {
        return SliderDefaults.colors(
            thumbColor = thumbColor,
            disabledThumbColor = disabledThumbColor,

            activeTrackColor = activeTrackColor,
            inactiveTrackColor = inactiveTrackColor,
            disabledActiveTrackColor = disabledActiveTrackColor,
            disabledInactiveTrackColor = disabledInactiveTrackColor,

            activeTickColor = activeTickColor,
            inactiveTickColor = inactiveTickColor,
            disabledActiveTickColor = disabledActiveTickColor,
            disabledInactiveTickColor = disabledInactiveTickColor,
        )
    }
}

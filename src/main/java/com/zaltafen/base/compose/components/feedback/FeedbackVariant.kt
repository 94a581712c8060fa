/*
 * Defines the color palettes a Feedback can use, with each variant resolving its container and
 * content colors from the current ZaltafenTheme.
 */
package com.zaltafen.base.compose.components.feedback

import androidx.compose.runtime.Composable

import com.zaltafen.base.compose.theme.ZaltafenTheme

interface FeedbackVariant {
    /**
     * The getter is composable because it reads theme values, so it can be read only during
     * composition.
     */
    val colors: FeedbackColors
        @Composable get

    object Default : FeedbackVariant {
        override val colors: FeedbackColors
            @Composable get() =
                FeedbackColors(
                    containerColor = ZaltafenTheme.colors.background,
                    contentColor = ZaltafenTheme.colors.onSurface,
                )
    }

    /**
     * Pairs the theme's success container color with its matching content color.
     */
    object Thanks : FeedbackVariant {
        override val colors: FeedbackColors
            @Composable get() =
                FeedbackColors(
                    containerColor = ZaltafenTheme.colors.successContainer,
                    contentColor = ZaltafenTheme.colors.onSuccessContainer,
                )
    }
}

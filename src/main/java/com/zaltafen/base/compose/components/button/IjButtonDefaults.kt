/*
 * Supplies the default look for the Ij buttons: a shared rounded shape, a null elevation, per-size
 * metrics and theme-driven color sets. ButtonSize maps each of its three sizes to a text style, an
 * icon size, horizontal padding and a height, so a caller picks one size and reads all four values
 * from it. The Color objects build Material ButtonColors from ZaltafenTheme colors, deriving each
 * disabled color with getDim3. Each result is then wrapped by the from function of an interface
 * for the button kind, so the colors carry that kind in their type. Every color function is
 * @Composable because it reads the theme during composition.
 */
package com.zaltafen.base.compose.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim3
import androidx.compose.ui.graphics.Color as ComposeColor

object IjButtonDefaults {

    val defaultButtonShape: Shape = RoundedCornerShape(8.dp)
    /**
     * A null ButtonElevation given to a Material button draws it with no elevation shadow.
     */
    val defaultButtonElevation: ButtonElevation? = null

    enum class ButtonSize {
        Small,
        Medium,
        Big;

        /**
         * Composable because it reads the typography from the current ZaltafenTheme, so it can
         * only be called during composition.
         */
        @Composable
        fun asTextStyle(): TextStyle = when (this) {
            Small -> ZaltafenTheme.typography.body2
            Medium -> ZaltafenTheme.typography.callout
            Big -> ZaltafenTheme.typography.headline2
        }

        /**
         * Only Small gets a smaller icon; Medium and Big share 24dp.
         */
        fun asIconDp(): Dp = when (this) {
            Small -> 16.dp
            Medium -> 24.dp
            Big -> 24.dp
        }

        /**
         * Only horizontal padding is set, and PaddingValues leaves vertical padding at 0dp, so the
         * height comes solely from asSizeDp.
         */
        fun asPaddingValues(): PaddingValues = when (this) {
            Small -> PaddingValues(horizontal = 12.dp)
            Medium -> PaddingValues(horizontal = 16.dp)
            Big -> PaddingValues(horizontal = 16.dp)
        }

        /**
         * Heights step by 8dp; for example, a Medium button is 40dp high, with a 24dp icon and
         * 16dp on each side.
         */
        fun asSizeDp(): Dp = when (this) {
            Small -> 32.dp
            Medium -> 40.dp
            Big -> 48.dp

        }
    }

    object Color {
        object Filled {
            @Composable
            fun primaryColors(): IjFilledButtonColors =
                ButtonDefaults.buttonColors(
                    backgroundColor = ZaltafenTheme.colors.primary,
                    contentColor = ZaltafenTheme.colors.onPrimary,
                    disabledBackgroundColor = ZaltafenTheme.colors.primary.getDim3(),
                    disabledContentColor = ZaltafenTheme.colors.onPrimary.getDim3()
                ).let { IjFilledButtonColors.from(it) }

            @Composable
            fun successColors(): IjFilledButtonColors =
                ButtonDefaults.buttonColors(
                    backgroundColor = ZaltafenTheme.colors.success,
                    contentColor = ZaltafenTheme.colors.onSuccess,
                    disabledBackgroundColor = ZaltafenTheme.colors.success.getDim3(),
                    disabledContentColor = ZaltafenTheme.colors.onSuccess.getDim3()
                ).let { IjFilledButtonColors.from(it) }

            @Composable
            fun surfaceColors(): IjFilledButtonColors =
                ButtonDefaults.buttonColors(
                    backgroundColor = ZaltafenTheme.colors.surface,
                    contentColor = ZaltafenTheme.colors.onSurface,
                    disabledBackgroundColor = ZaltafenTheme.colors.surface.getDim3(),
                    disabledContentColor = ZaltafenTheme.colors.onSurface.getDim3()
                ).let { IjFilledButtonColors.from(it) }
        }

        /**
         * Unlike Filled, no disabled background is given here, so only the content color dims when
         * disabled.
         */
        object Outline {
            @Composable
            fun primaryColors(): IjOutlineButtonColors =
                ButtonDefaults.outlinedButtonColors(
                    backgroundColor = ComposeColor.Transparent,
                    contentColor = ZaltafenTheme.colors.primary,
                    disabledContentColor = ZaltafenTheme.colors.primary.getDim3()
                ).let { IjOutlineButtonColors.from(it) }

            @Composable
            fun successColors(): IjOutlineButtonColors =
                ButtonDefaults.outlinedButtonColors(
                    backgroundColor = ComposeColor.Transparent,
                    contentColor = ZaltafenTheme.colors.success,
                    disabledContentColor = ZaltafenTheme.colors.success.getDim3()
                ).let { IjOutlineButtonColors.from(it) }
        }

        object Text {
            /**
             * The only color function that takes parameters. Because disabledContentColor defaults
             * from contentColor, passing just a custom contentColor also dims the disabled state
             * from that same color.
             */
            @Composable
            fun primaryColors(
                backgroundColor: ComposeColor = ComposeColor.Transparent,
                contentColor: ComposeColor = ZaltafenTheme.colors.primary,
                disabledContentColor: ComposeColor = contentColor.getDim3()
            ): IjTextButtonColors =
                ButtonDefaults.textButtonColors(
                    backgroundColor = backgroundColor,
                    contentColor = contentColor,
                    disabledContentColor = disabledContentColor
                ).let { IjTextButtonColors.from(it) }

            @Composable
            fun secondaryColors(): IjTextButtonColors =
                ButtonDefaults.textButtonColors(
                    backgroundColor = ComposeColor.Transparent,
                    contentColor = ZaltafenTheme.colors.secondary,
                    disabledContentColor = ZaltafenTheme.colors.secondary.getDim3()
                ).let { IjTextButtonColors.from(it) }

            @Composable
            fun neutralColors(): IjTextButtonColors =
                ButtonDefaults.textButtonColors(
                    backgroundColor = ComposeColor.Transparent,
                    contentColor = ZaltafenTheme.colors.neutral,
                    disabledContentColor = ZaltafenTheme.colors.neutral.getDim3()
                ).let { IjTextButtonColors.from(it) }

            /**
             * Uses the onAlertContainer color, the content color for an alert container, rather
             * than a container color.
             */
            @Composable
            fun alertColors(): IjTextButtonColors =
                ButtonDefaults.textButtonColors(
                    backgroundColor = ComposeColor.Transparent,
                    contentColor = ZaltafenTheme.colors.onAlertContainer,
                    disabledContentColor = ZaltafenTheme.colors.onAlertContainer.getDim3()
                ).let { IjTextButtonColors.from(it) }

            @Composable
            fun errorColors(): IjTextButtonColors =
                ButtonDefaults.textButtonColors(
                    backgroundColor = ComposeColor.Transparent,
                    contentColor = ZaltafenTheme.colors.error,
                    disabledContentColor = ZaltafenTheme.colors.error.getDim3()
                ).let { IjTextButtonColors.from(it) }
        }
    }
}

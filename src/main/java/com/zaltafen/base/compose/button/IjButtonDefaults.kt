/*
 * Collects the shared button styling: one rounded shape, a size enum that maps each of three sizes
 * to a button size, an icon size, horizontal padding and a theme text style, an icon position
 * enum, and color factories grouped by button style. Each color factory reads the current
 * ZaltafenTheme, builds Material ButtonColors and wraps them with the matching
 * Ij*ButtonColors.from. Disabled colors are derived from the enabled ones through getDim3. The
 * factories and asTextStyle are composable because they read theme values, so they can be called
 * only inside composition.
 */
package com.zaltafen.base.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.getDim3

public object IjButtonDefaults {

    public val DefaultButtonShape: Shape = RoundedCornerShape(8.dp)

    /**
     * This is a second name for DefaultButtonShape. The JvmName keeps its getter from clashing on
     * the JVM with getDefaultButtonShape, which is generated for the capitalized property.
     */
    public val defaultButtonShape: Shape @JvmName("defaultButtonShapeAlias") get() = DefaultButtonShape

    /**
     * Every mapping below is an exhaustive when, so adding a constant requires a new branch in
     * each of them.
     */
    public enum class ButtonSize {
        Small,
        Medium,
        Big;

        /**
         * IJTextIconButton uses this value for both width and height, which gives squares of 32,
         * 40 or 48 dp.
         */
        public fun asSizeDp(): Dp = when(this) {
            Small -> 32.dp
            Medium -> 40.dp
            Big -> 48.dp
        }

        /**
         * Medium and Big share 24.dp, so only Small changes the icon size.
         */
        public fun asIconDp(): Dp = when(this) {
            Small -> 16.dp
            Medium -> 24.dp
            Big -> 24.dp
        }

        /**
         * Vertical padding is zero for every size, and Medium and Big share the same 16.dp
         * horizontal inset.
         */
        public fun asPaddingValues(): PaddingValues = when(this) {
            Small -> PaddingValues(horizontal = 12.dp, vertical = 0.dp)
            Medium -> PaddingValues(horizontal = 16.dp, vertical = 0.dp)
            Big -> PaddingValues(horizontal = 16.dp, vertical = 0.dp)
        }

        /**
         * This function is composable only because it reads ZaltafenTheme.typography from the
         * current composition.
         */
        @Composable
        public fun asTextStyle(): TextStyle = when(this) {
            Small -> ZaltafenTheme.typography.body2
            Medium -> ZaltafenTheme.typography.callout
            Big -> ZaltafenTheme.typography.headline2
        }
    }

    public enum class ButtonIconPosition {
        Leading,
        Trailing,
    }

    public object Color {

        public object Filled {

            /**
             * The disabled colors come from the enabled pair via getDim3 rather than being set
             * separately, so changing a theme color changes both states.
             */
            @Composable
            public fun primaryColors(): IjFilledButtonColors =
                IjFilledButtonColors.from(
                    ButtonDefaults.buttonColors(
                        backgroundColor = ZaltafenTheme.colors.primary,
                        contentColor = ZaltafenTheme.colors.onPrimary,
                        disabledBackgroundColor = ZaltafenTheme.colors.primary.getDim3(),
                        disabledContentColor = ZaltafenTheme.colors.onPrimary.getDim3(),
                    )
                )

            @Composable
            public fun secondaryColors(): IjFilledButtonColors =
                IjFilledButtonColors.from(
                    ButtonDefaults.buttonColors(
                        backgroundColor = ZaltafenTheme.colors.secondary,
                        contentColor = ZaltafenTheme.colors.onSecondary,
                        disabledBackgroundColor = ZaltafenTheme.colors.secondary.getDim3(),
                        disabledContentColor = ZaltafenTheme.colors.onSecondary.getDim3(),
                    )
                )
        }

        public object Outline {

            /**
             * Only the background, content and disabled content colors are set here, and the
             * disabled background keeps the outlinedButtonColors default.
             */
            @Composable
            public fun primaryColors(): IjOutlineButtonColors =
                IjOutlineButtonColors.from(
                    ButtonDefaults.outlinedButtonColors(
                        backgroundColor = ComposeColor.Transparent,
                        contentColor = ZaltafenTheme.colors.primary,
                        disabledContentColor = ZaltafenTheme.colors.primary.getDim3(),
                    )
                )
        }

        public object Text {

            /**
             * A default parameter can read an earlier one, so passing only contentColor = error
             * also yields error.getDim3() as the disabled color.
             */
            @Composable
            public fun primaryColors(
                backgroundColor: ComposeColor = ComposeColor.Transparent,
                contentColor: ComposeColor = ZaltafenTheme.colors.primary,
                disabledContentColor: ComposeColor = contentColor.getDim3(),
            ): IjTextButtonColors =
                IjTextButtonColors.from(
                    ButtonDefaults.textButtonColors(
                        backgroundColor = backgroundColor,
                        contentColor = contentColor,
                        disabledContentColor = disabledContentColor,
                    )
                )

            /**
             * This gives the same result as primaryColors with the secondary theme color, but it
             * offers no override parameters.
             */
            @Composable
            public fun secondaryColors(): IjTextButtonColors =
                IjTextButtonColors.from(
                    ButtonDefaults.textButtonColors(
                        backgroundColor = ComposeColor.Transparent,
                        contentColor = ZaltafenTheme.colors.secondary,
                        disabledContentColor = ZaltafenTheme.colors.secondary.getDim3(),
                    )
                )

            /**
             * This follows the same pattern, using the theme's neutral color for the content and
             * its getDim3 result when disabled.
             */
            @Composable
            public fun neutralColors(): IjTextButtonColors =
                IjTextButtonColors.from(
                    ButtonDefaults.textButtonColors(
                        backgroundColor = ComposeColor.Transparent,
                        contentColor = ZaltafenTheme.colors.neutral,
                        disabledContentColor = ZaltafenTheme.colors.neutral.getDim3(),
                    )
                )

            /**
             * This follows the same pattern with the theme's error color, and the background stays
             * transparent in both states.
             */
            @Composable
            public fun errorColors(): IjTextButtonColors =
                IjTextButtonColors.from(
                    ButtonDefaults.textButtonColors(
                        backgroundColor = ComposeColor.Transparent,
                        contentColor = ZaltafenTheme.colors.error,
                        disabledContentColor = ZaltafenTheme.colors.error.getDim3(),
                    )
                )
        }
    }
}

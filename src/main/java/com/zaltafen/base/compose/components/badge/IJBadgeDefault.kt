/*
 * Gathers badge defaults: colour pairs grouped by style, a size enum that maps to a text style and
 * padding, and a shared corner shape. The colour functions read ZaltafenTheme, so they must be
 * called during composition; they are marked ReadOnlyComposable because they only read theme
 * values.
 */
package com.zaltafen.base.compose.components.badge

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1

object IJBadgeDefault {

    object Colors {
        /**
         * Tinted pairs a role's container colour as background with its matching on-container
         * colour for content, for example successContainer with onSuccessContainer.
         */
        object Tinted {
            @Composable
            @ReadOnlyComposable
            fun primaryColors() = IJBadgeColors(
                backgroundColor = ZaltafenTheme.colors.primaryContainer,
                contentColor = ZaltafenTheme.colors.onPrimaryContainer
            )

            @Composable
            @ReadOnlyComposable
            fun successColors() = IJBadgeColors(
                backgroundColor = ZaltafenTheme.colors.successContainer,
                contentColor = ZaltafenTheme.colors.onSuccessContainer
            )

            @Composable
            @ReadOnlyComposable
            fun neutralColors() = IJBadgeColors(
                backgroundColor = ZaltafenTheme.colors.neutralContainer,
                contentColor = ZaltafenTheme.colors.onNeutralContainer
            )

            @Composable
            @ReadOnlyComposable
            fun alertColors() = IJBadgeColors(
                backgroundColor = ZaltafenTheme.colors.alertContainer,
                contentColor = ZaltafenTheme.colors.onAlertContainer
            )
        }

        /**
         * Filled uses the solid role colour as background and its on-colour for content.
         */
        object Filled {
            @Composable
            @ReadOnlyComposable
            fun primaryColors() = IJBadgeColors(
                backgroundColor = ZaltafenTheme.colors.primary,
                contentColor = ZaltafenTheme.colors.onPrimary
            )

            @Composable
            @ReadOnlyComposable
            fun secondaryColors() = IJBadgeColors(
                backgroundColor = ZaltafenTheme.colors.secondary,
                contentColor = ZaltafenTheme.colors.onSecondary
            )
        }

        /**
         * Text badges set Color.Unspecified as the background, so only the content colour shows.
         */
        object Text {
            @Composable
            @ReadOnlyComposable
            fun primaryColors() = IJBadgeColors(
                backgroundColor = Color.Unspecified,
                contentColor = ZaltafenTheme.colors.primary
            )

            @Composable
            @ReadOnlyComposable
            fun surfaceColors() = IJBadgeColors(
                backgroundColor = Color.Unspecified,
                contentColor = getDim1(ZaltafenTheme.colors.onSurface)
            )
        }
    }

    /**
     * Small and Medium share the caption style and differ only in horizontal padding (4.dp vs
     * 8.dp), while Medium and Large share 8.dp and differ only in text style; all three sizes use
     * 2.dp vertical padding.
     */
    @Suppress("MagicNumber")
    enum class Size {
        Small,
        Medium,
        Large;

        @Composable
        fun asTextStyle(): TextStyle = when (this) {
            Small -> ZaltafenTheme.typography.caption
            Medium -> ZaltafenTheme.typography.caption
            Large -> ZaltafenTheme.typography.body2
        }

        fun asHorizontalPadding() = when (this) {
            Small -> 4.dp
            Medium -> 8.dp
            Large -> 8.dp
        }

        fun asVerticalPadding() = 2.dp
    }

    /**
     * A rounded shape with a 4.dp corner radius, shared by all badges that use the default shape.
     */
    val defaultShape: Shape = RoundedCornerShape(4.dp)
}

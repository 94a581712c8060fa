/*
 * Supplies four preset badge color pairs. Each preset is an anonymous ApplicationListBadgeColors
 * that pairs a container color from ZaltafenTheme with its matching on-container color for
 * content. The getters themselves are composable and read ZaltafenTheme.colors each time they are
 * called. So the object stores no colors, and a badge gets whatever the current theme provides at
 * the point it asks.
 */
package com.zaltafen.applications.ui.components

import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.theme.ZaltafenTheme

object ApplicationListBadgeDefaults {

    /**
     * Uses the primary container colors for the background and onPrimaryContainer for the content.
     */
    @Composable
    fun infoBadgeColors(): ApplicationListBadgeColors {
        return object : ApplicationListBadgeColors {
            @Composable
            override fun backgroundColor() = ZaltafenTheme.colors.primaryContainer

            @Composable
            override fun contentColor() = ZaltafenTheme.colors.onPrimaryContainer
        }
    }

    /**
     * Uses the success container colors for both background and content.
     */
    @Composable
    fun successBadgeColors(): ApplicationListBadgeColors {
        return object : ApplicationListBadgeColors {
            @Composable
            override fun backgroundColor() = ZaltafenTheme.colors.successContainer

            @Composable
            override fun contentColor() = ZaltafenTheme.colors.onSuccessContainer
        }
    }

    /**
     * Uses the neutral container colors for both background and content.
     */
    @Composable
    fun neutralBadgeColors(): ApplicationListBadgeColors {
        return object : ApplicationListBadgeColors {
            @Composable
            override fun backgroundColor() = ZaltafenTheme.colors.neutralContainer

            @Composable
            override fun contentColor() = ZaltafenTheme.colors.onNeutralContainer
        }
    }

    /**
     * Uses the error container colors, so the rejected preset shares the theme's error palette.
     */
    @Composable
    fun rejectedBadgeColors(): ApplicationListBadgeColors {
        return object : ApplicationListBadgeColors {
            @Composable
            override fun backgroundColor() = ZaltafenTheme.colors.errorContainer

            @Composable
            override fun contentColor() = ZaltafenTheme.colors.onErrorContainer
        }
    }
}

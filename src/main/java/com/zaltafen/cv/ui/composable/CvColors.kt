/*
 * Names the CV screen's three colours as composable getters over the current theme, so they
 * resolve only inside composition and follow theme changes.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.runtime.Composable

import com.zaltafen.base.compose.theme.ZaltafenTheme

object CvColors {

   val headerBackground @Composable get() = ZaltafenTheme.colors.primaryContainer

    val toolbarBackground @Composable get() = ZaltafenTheme.colors.surface

    val toolbarAction @Composable get() = ZaltafenTheme.colors.primary

}

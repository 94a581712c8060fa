/*
 * Supplies the default skeleton placeholder color, read from the current theme's background color.
 */
package com.zaltafen.base.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zaltafen.base.compose.ZaltafenTheme

object SkeletonDefaults {

    val color: Color @Composable get() = ZaltafenTheme.colors.background
}

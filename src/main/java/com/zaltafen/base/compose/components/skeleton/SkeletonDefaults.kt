/*
 * Supplies the skeleton placeholder color, which is read from the current theme's background color
 * each time it is accessed during composition.
 */
package com.zaltafen.base.compose.components.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zaltafen.base.compose.theme.ZaltafenTheme

object SkeletonDefaults {

    val color: Color
        @Composable
        get() = ZaltafenTheme.colors.background
}

/*
 * Blends the header background into the toolbar background: fraction 0 gives the header colour, 1
 * the toolbar colour, and 0.5 halfway between.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.lerp

@Composable
fun cvHeaderBackgroundColor(fraction: Float) = lerp(
    CvColors.headerBackground,
    CvColors.toolbarBackground,
    fraction
)

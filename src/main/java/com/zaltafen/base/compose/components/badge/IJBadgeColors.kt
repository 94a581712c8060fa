/*
 * Holds the background and content colour pair that a badge is drawn with.
 */
package com.zaltafen.base.compose.components.badge

import androidx.compose.ui.graphics.Color

data class IJBadgeColors(
    val backgroundColor: Color,
    val contentColor: Color
)

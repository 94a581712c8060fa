/*
 * Background and content color pair for a list badge, with both getters read during composition.
 */
package com.zaltafen.applications.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface ApplicationListBadgeColors {

    @Composable
    fun backgroundColor(): Color

    @Composable
    fun contentColor(): Color
}

/*
 * Composition locals that IjChip provides to its slots: its ripple color, unset by default, and
 * whether it is enabled.
 */
package com.zaltafen.base.compose.components.chip

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalChipRippleColor: ProvidableCompositionLocal<Color> =
    compositionLocalOf { Color.Unspecified }

val LocalChipEnabled: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

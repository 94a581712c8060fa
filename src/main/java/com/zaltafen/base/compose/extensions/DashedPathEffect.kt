/*
 * Builds a dash effect whose dash and gap lengths, given in dp, become pixels here.
 */
package com.zaltafen.base.compose.extensions

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Density.dashedPathEffect(onWeight: Dp, offWeight: Dp) = PathEffect.dashPathEffect(
    intervals = floatArrayOf(onWeight.toPx(), offWeight.toPx()),
    phase = 0f
)

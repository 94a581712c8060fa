/*
 * Draws a progress ring as two stacked indicators: a full-circle track under a primary-coloured
 * arc. Optional content is centred over both, and progress is a fraction where 1f fills the ring.
 */
package com.zaltafen.hym.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2

@Composable
internal fun CircularProgress(
    modifier: Modifier = Modifier,
    progress: Float,
    strokeWidth: Dp = 2.dp,
    content: @Composable () -> Unit = {}
) {
    // The 16dp minimum only applies when the caller's modifier leaves the size open.
    Box(
        modifier = modifier
            .defaultMinSize(16.dp, 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The comparison is exact, so only a progress of exactly 0f gets the dimmed track; any
        // positive value, however small, uses the outline colour.
        val trackColor = when (progress) {
            0f -> ZaltafenTheme.colors.onSurface.dim2
            else -> ZaltafenTheme.colors.outline
        }
        // Full circle drawn underneath as the track
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier.fillMaxSize(),
            color = trackColor,
            strokeWidth = strokeWidth
        )
        // Box stacks its children in order, so this arc paints over the track and content() goes
        // on top.
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxSize(),
            color = ZaltafenTheme.colors.primary,
            strokeWidth = strokeWidth
        )
        content()
    }
}

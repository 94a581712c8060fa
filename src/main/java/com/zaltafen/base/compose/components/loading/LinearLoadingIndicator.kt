/*
 * Shows an indeterminate progress bar across the full width of its parent, in the theme's
 * secondary color by default.
 */
package com.zaltafen.base.compose.components.loading

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun LinearLoadingIndicator(
    color: Color = ZaltafenTheme.colors.secondary,
) {
    // There is no modifier parameter, so callers can only place or size the bar through its parent
    // layout.
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth(),
        color = color
    )
}

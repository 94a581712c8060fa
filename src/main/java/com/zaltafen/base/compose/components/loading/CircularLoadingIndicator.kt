/*
 * Draws the shared circular spinner in a fixed 48 dp slot, tinted with the theme's secondary color
 * unless the caller passes a color.
 */
package com.zaltafen.base.compose.components.loading

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun CircularLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = ZaltafenTheme.colors.secondary,
) {
    // Caller modifiers come after size and padding, so they act inside the 48 dp box, and the
    // spinner itself draws in 48 − 2×2 = 44 dp.
    CircularProgressIndicator(
        modifier = Modifier
            .size(48.dp)
            .padding(2.dp)
            .then(modifier),
        color = color
    )
}

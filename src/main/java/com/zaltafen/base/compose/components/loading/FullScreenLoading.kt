/*
 * Fills all available space and centers one CircularLoadingIndicator in it, passing the color
 * through.
 */
package com.zaltafen.base.compose.components.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun FullScreenLoading(
    modifier: Modifier = Modifier,
    color: Color = ZaltafenTheme.colors.secondary,
) {
    // fillMaxSize comes before the caller's modifier, so caller padding or background applies to
    // the full-screen box, not to the spinner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        CircularLoadingIndicator(
            color = color
        )
    }
}

/*
 * Draws a full-width bottom sheet with rounded top corners, an optional centered handle bar, and
 * the caller's content below it. IJBottomSheet builds the shape and Surface, then hands layout to
 * IjBottomSheetContent, which stacks handle and content in a Column spaced 16dp apart;
 * BottomSheetHandler draws the bar.
 */
package com.zaltafen.base.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.ZaltafenTheme

@Composable
fun IJBottomSheet(
    showHandler: Boolean = true,
    elevation: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    // Only the top corners are rounded
    val shape = RoundedCornerShape(
        topStart = elevation,
        topEnd = elevation,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape
    ) {
        IjBottomSheetContent(showHandler, content)
    }
}

@Composable
fun IjBottomSheetContent(showHandler: Boolean = true, content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With the handle hidden the content is the only child, so spacedBy adds no gap above it.
        if (showHandler) {
            // Centering overrides the Column's Start alignment for the handle only; 12dp padding
            // around the 48x8dp bar gives a 72x32dp box.
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BottomSheetHandler(Modifier)
            }
        }
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}

@Composable
fun BottomSheetHandler(modifier: Modifier = Modifier) {
    // The caller's modifier is chained after the fixed size, clip and 12% alpha onSurface tint.
    Box(
        modifier = Modifier
            .width(48.dp)
            .height(8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(ZaltafenTheme.colors.onSurface.copy(alpha = 0.12f))
            .then(modifier)
    )
}

/*
 * Draws a short text label on a rounded surface. The background and text colours come from the
 * supplied colour set, and the text sits centred inside fixed padding in the theme's callout
 * style.
 */
package com.zaltafen.applications.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun ApplicationListBadge(
    colors: ApplicationListBadgeColors,
    text: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on this surface, not on the inner box, so any size or placement
    // it sets includes the padding.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = colors.backgroundColor(),
        contentColor = colors.contentColor()
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                color = colors.contentColor(),
                style = ZaltafenTheme.typography.callout
            )
        }
    }
}

/*
 * Draws a full-width, 56dp-tall pill-shaped container that takes its fill color from the given
 * state, can be made clickable, can have a brush-painted border, and places caller content from
 * its top-start corner.
 */
package com.zaltafen.base.compose.components.searchbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    state: SearchBarState,
    brush: Brush? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Modifier order matters: clip runs before background and clickable, so both the fill and the
    // press ripple stay within the pill, which RoundedCornerShape(100) makes fully round at each
    // end.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(100))
            .background(color = state.backgroundColor())
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .semantics {
                role = Role.Button
            }
            .then(
                if (brush != null) {
                    // Border stroke drawn inset by half its width so it stays inside the bounds
                    Modifier.drawBehind {
                        // Converts 1dp to pixels at the current density. For example, at 3x
                        // density strokeWidth is 3px, so the rect starts at (1.5, 1.5), and a
                        // 168px-tall bar gets a 165px-tall outline.
                        val strokeWidth = 1.dp.toPx()
                        // A radius of 50dp is more than half the 56dp height, so the corners come
                        // out fully round and match the clip shape.
                        drawRoundRect(
                            brush = brush,
                            topLeft = Offset(
                                x = strokeWidth / 2,
                                y = strokeWidth / 2
                            ),
                            size = Size(
                                width = this.size.width - strokeWidth,
                                height = this.size.height - strokeWidth
                            ),
                            cornerRadius = CornerRadius(50.dp.toPx()),
                            style = Stroke(strokeWidth)
                        )
                    }
                } else {
                    // An empty Modifier makes then() a no-op, so no border is drawn.
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Content runs in BoxScope, so children can position themselves with align().
        content()
    }
}

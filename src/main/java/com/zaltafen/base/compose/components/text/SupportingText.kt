/*
 * Renders text in the theme's caption style, passing the modifier and color straight to Text so
 * callers control layout and can override the tint.
 */
package com.zaltafen.base.compose.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.getDim1

@Composable
fun SupportingText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = getDim1(ZaltafenTheme.colors.onSurface),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = ZaltafenTheme.typography.caption,
    )
}

/*
 * Renders a caption-styled helper line for InputContainer's supporting slot, with its own
 * semantics replaced.
 */
package com.zaltafen.base.compose.components.input

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.disabled
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1

@Composable
fun SupportingText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = getDim1(ZaltafenTheme.colors.onSurface)
) {
    Text(
        text = text,
        modifier = modifier.clearAndSetSemantics {
            disabled()
        },
        color = color,
        style = ZaltafenTheme.typography.caption
    )
}

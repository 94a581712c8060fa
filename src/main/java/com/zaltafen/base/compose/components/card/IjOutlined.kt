/*
 * Draws a column container whose outline follows the given shape and whose content is clipped to
 * that shape. Clickable elements inside it show a ripple in rippleColor.
 */
package com.zaltafen.base.compose.components.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun IjOutlined(
    modifier: Modifier = Modifier,
    shape: Shape = IjOutlinedDefaults.itemShape,
    borderWidth: Dp = IjOutlinedDefaults.borderWidth,
    outlineColor: Color = IjOutlinedDefaults.outlineColor,
    rippleColor: Color = IjOutlinedDefaults.rippleColor,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The ripple override covers only this subtree, so clickable modifiers in content or in the
    // caller's modifier use this tinted indication.
    CompositionLocalProvider(
        LocalIndication provides ripple(color = rippleColor)
    ) {
        // Border and clip are applied before the caller's modifier, so passed-in padding or click
        // handling sits inside the outline and is clipped to the shape.
        Column(
            modifier = Modifier
                .border(border = BorderStroke(width = borderWidth, color = outlineColor), shape = shape)
                .clip(shape = shape)
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}

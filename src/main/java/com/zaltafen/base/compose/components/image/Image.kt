/*
 * Wraps composable content in a square of the given size that draws a 1 dp border in the given
 * shape and fills the shape with a background color; by default it is a 48 dp circle using the
 * theme background for both border and fill.
 */
package com.zaltafen.base.compose.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun ImageContainer(
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    borderColor: Color = ZaltafenTheme.colors.background,
    backgroundColor: Color = ZaltafenTheme.colors.background,
    shape: RoundedCornerShape = CircleShape,
    content: @Composable BoxScope.() -> Unit
) {
    // Clip comes after border and before background, so the background and the content are cut to
    // the shape.
    Box(
        modifier = modifier
            .size(size)
            .border(1.dp, borderColor, shape)
            .clip(shape)
            .background(backgroundColor),
        content = content
    )
}

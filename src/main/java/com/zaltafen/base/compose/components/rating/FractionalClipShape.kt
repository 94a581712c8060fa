package com.zaltafen.base.compose.components.rating

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Keeps the leading [fraction] of the width (0 to 1), from the start side of the layout direction.
 */
internal class FractionalClipShape(private val fraction: Float) : Shape {

    /**
     * Keeps the leading part from the start side: with a width of 200 and a fraction of 0.3, LTR
     * keeps 0 to 60 and RTL keeps 140 to 200.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Fractions outside 0 to 1 are clamped, so 1.5 keeps the whole width and -0.2 keeps
        // nothing.
        val width = size.width * fraction.coerceIn(0f, 1f)
        return Outline.Rectangle(
            if (layoutDirection == LayoutDirection.Ltr) Rect(0f, 0f, width, size.height)
            else Rect(size.width - width, 0f, size.width, size.height)
        )
    }
}

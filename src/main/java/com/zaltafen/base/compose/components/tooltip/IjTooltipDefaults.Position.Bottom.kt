/*
 * Places the tooltip centred horizontally on its anchor, overlapping the anchor's lower quarter.
 * It then clamps both coordinates to keep the popup inside the window.
 */
package com.zaltafen.base.compose.components.tooltip

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

object IjTooltipDefaults {
    object Position {
        object Bottom : IjTooltipPosition {
            /**
             * Example: an anchor with left 100, width 40, bottom 200 and height 40, and a popup
             * 120 wide, gives x = 100 + (40 − 120) / 2 = 60 and y = 200 − 10 = 190 before
             * clamping.
             */
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset = IntOffset(
                x = (anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2)
                    .coerceIn(0, windowSize.width - popupContentSize.width),
                y = (anchorBounds.bottom - (anchorBounds.height * 0.25).toInt())
                    .coerceIn(0, (windowSize.height - popupContentSize.height).coerceAtLeast(0))
            )
        }
    }
}

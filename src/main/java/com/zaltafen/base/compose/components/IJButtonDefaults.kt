/*
 * Holds shared shape and size constants for two button variants; only Large sets a minimum height.
 */
package com.zaltafen.base.compose.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object IJButtonDefaults {

    data object Large {
        val shape: Shape = RoundedCornerShape(8.dp)

        /**
         * 48.dp keeps large buttons at least this tall.
         */
        val minHeight: Dp = 48.dp
    }

    data object Normal {
        val shape: Shape = RoundedCornerShape(6.dp)
    }
}

/*
 * Shared chip constants: a corner shape and a border width, both marked deprecated.
 */
package com.zaltafen.base.compose.components.chip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Deprecated("This will be removed in a future release. Updating this package in the next release will cause compilation errors!")
object ChipDefaults {
    /**
     * Fifty percent corners make a fully rounded pill.
     */
    val shape: Shape = RoundedCornerShape(50)

    val borderWidth = 1.dp
}

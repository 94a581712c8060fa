/*
 * Holds shared dialog dimensions: 16 dp rounded corners and a 96 dp image size.
 */
package com.zaltafen.base.compose.components.dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object IjDialogDefaults {

    val shape: Shape = RoundedCornerShape(16.dp)

    val imageSize = 96.dp
}

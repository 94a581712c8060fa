package com.zaltafen.base.compose.components.card

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.getDim4
import com.zaltafen.base.compose.theme.getDim5
import com.zaltafen.base.compose.theme.ZaltafenTheme

object IjOutlinedDefaults {
    val itemShape: Shape = RoundedCornerShape(16.dp)
    val borderWidth = 1.dp
    /**
     * Composable getters because they read the current theme; a plain val could not call
     * ZaltafenTheme outside composition.
     */
    val outlineColor @Composable get() = ZaltafenTheme.colors.primary.getDim4()
    val rippleColor @Composable get() = ZaltafenTheme.colors.primary.getDim5()
}

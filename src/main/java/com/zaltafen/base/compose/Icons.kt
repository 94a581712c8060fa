package com.zaltafen.base.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val DefaultGray = Color(0xFFBDBDBD)
val ElectricRed = Color(0xFFE4002B)

object Icons {
    /**
     * A filled 20 by 20 dot.
     */
    val DotIcon: ImageVector by lazy {
        ImageVector.Builder("Dot", 20.dp, 20.dp, 20f, 20f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Starts at the top centre. Two arcs of radius 10 go down to (10, 20) and back,
                // making a full circle that fills the 20 by 20 box.
                moveTo(10f, 0f)
                arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
                arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
                close()
            }
        }.build()
    }
}

@Composable
fun Icon(icon: ImageVector, modifier: Modifier = Modifier, tint: Color) {
    Icon(imageVector = icon, contentDescription = null, modifier = modifier.size(20.dp), tint = tint)
}

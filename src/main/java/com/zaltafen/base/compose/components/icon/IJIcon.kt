package com.zaltafen.base.compose.components.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An icon of [size] tinted with [tint], by default the current content colour.
 */
@Composable
fun IJIcon(
    icon: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: Dp = 24.dp,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    // The caller's modifier comes first, and the size is applied after it.
    Icon(painter = icon, contentDescription = contentDescription, modifier = modifier.size(size), tint = tint)
}

/**
 * The vector is turned into a remembered painter and drawn by the Painter overload.
 */
@Composable
fun IJIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: Dp = 24.dp,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = IJIcon(rememberVectorPainter(imageVector), modifier, contentDescription, size, tint)

/**
 * painterResource loads the id, which must name a vector or bitmap drawable.
 */
@Composable
fun IJIcon(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: Dp = 24.dp,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = IJIcon(painterResource(id), modifier, contentDescription, size, tint)

/**
 * The IjIcon overloads take contentDescription as a required second parameter and forward to
 * IJIcon.
 */
@Composable
fun IjIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = IJIcon(imageVector, modifier, contentDescription, size, tint)

@Composable
fun IjIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = IJIcon(painter, modifier, contentDescription, size, tint)

package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2

/**
 * A small icon before one line of offer text; additionalModifier lets a row give the text a weight.
 */
@Composable
internal fun OfferItemTextWithIcon(
    icon: ImageVector,
    text: String,
    additionalModifier: Modifier = Modifier,
    color: Color = ZaltafenTheme.colors.onSurface,
    tint: Color = getDim2(ZaltafenTheme.colors.onSurface),
) {
    Row(
        modifier = additionalModifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
        Text(text = text, color = color, style = ZaltafenTheme.typography.body2)
    }
}

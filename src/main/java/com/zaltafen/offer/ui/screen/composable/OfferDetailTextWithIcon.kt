/*
 * Shows a short label after a small decorative icon in one row. The icon is 16dp and tinted with a
 * dimmed onSurface colour. The text uses onSurface in body2 style, sits 4dp after the icon and is
 * centred vertically.
 */
package com.zaltafen.offer.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2

@Composable
fun OfferDetailTextWithIcon(icon: ImageVector, text: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce only the text.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = getDim2(ZaltafenTheme.colors.onSurface)
        )

        Text(
            text = text,
            color = ZaltafenTheme.colors.onSurface,
            style = ZaltafenTheme.typography.body2
        )
    }
}

/*
 * Shows a full-width outlined card with body text that can be tapped, rippling in the theme's
 * primary color, or left inert when no click handler is given.
 */
package com.zaltafen.base.compose.components.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun IjSectionEmptyItem(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (() -> Unit)?
) {
    Box(modifier = modifier) {
        // The interaction source is remembered so press state survives recomposition and is shared
        // with the ripple.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple(
            color = ZaltafenTheme.colors.primary
        )
        IjOutlined(
            modifier = Modifier.fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = onClick != null,
                    onClick = onClick ?: {}
                )
                .padding(16.dp)
        ) {
            Text(
                text = text,
                style = ZaltafenTheme.typography.body2
            )
        }
    }
}

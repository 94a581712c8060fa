/*
 * Draws a chip's trailing slot, by default a 16dp close-circle icon in the current content color,
 * set 4dp after the chip body. The slot can be tapped only when the chip is enabled and onClick is
 * set.
 */
package com.zaltafen.base.compose.components.chip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.CloseCircle

@Composable
fun IjChipTrailingIcon(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentDescription: String? = null,
    content: @Composable () -> Unit = {
        Icon(
            imageVector = IjIcons.Outlined.CloseCircle,
            contentDescription = contentDescription,
            modifier = Modifier.size(16.dp),
            tint = LocalContentColor.current,
        )
    },
) {
    Box(
        modifier = Modifier
            .padding(start = 4.dp)
            .then(
                if (LocalChipEnabled.current && onClick != null) {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = LocalChipRippleColor.current),
                        enabled = true,
                        role = Role.Button,
                        onClick = remember(onClick) { { onClick?.invoke() } },
                    )
                } else {
                    Modifier
                },
            )
            .then(modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

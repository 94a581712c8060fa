/*
 * Draws a small text button in primary colours whose trailing arrow turns between 0 and -180
 * degrees as expanded changes. The animated angle is passed only to the icon's rotate modifier,
 * and everything else goes straight to IJTextButton.
 */
package com.zaltafen.base.compose.components.button

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowDown

@Composable
fun IJMoreButton(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable () -> Unit,
) {
    val defaultAngle = 0f
    val rotatedAngle = -180f
    // When expanded changes, the animation retargets from the current angle, so a toggle partway
    // through turns back without a jump.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) {
            rotatedAngle
        } else {
            defaultAngle
        },
        animationSpec = tween(),
        visibilityThreshold = (rotatedAngle - defaultAngle) / 2f,
        label = "iconRotation"
    )

    IJTextButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        size = IjButtonDefaults.ButtonSize.Small,
        colors = IjButtonDefaults.Color.Text.primaryColors(),
        enabled = enabled,
        trailingIcon = {
            Icon(
                imageVector = IjIcons.Outlined.ArrowDown,
                contentDescription = null,
                modifier = Modifier.rotate(rotation)
            )
        }
    )
}

/*
 * Wraps the Material Checkbox with colors read from ZaltafenTheme on each composition. Primary,
 * dimmed onSurface and surface fill the checked, unchecked and checkmark slots.
 */
package com.zaltafen.base.compose.toggle

import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.getDim2
import com.zaltafen.base.compose.getDim3

/**
 * Material checkbox themed from ZaltafenTheme; when disabled, the checked state keeps a dimmed
 * primary tint, so it stays distinguishable from unchecked.
 */
@Composable
fun IJCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    // Only one disabledColor is supplied, so its base is chosen from checked: dimmed primary when
    // checked, dimmed onSurface when not. A null onCheckedChange is passed through unchanged.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = ZaltafenTheme.colors.primary,
            uncheckedColor = getDim2(ZaltafenTheme.colors.onSurface),
            checkmarkColor = ZaltafenTheme.colors.surface,
            disabledColor = if (checked) getDim3(ZaltafenTheme.colors.primary) else getDim3(ZaltafenTheme.colors.onSurface)
        )
    )
}

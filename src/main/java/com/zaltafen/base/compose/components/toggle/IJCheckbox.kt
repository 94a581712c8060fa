/*
 * Wraps the Material checkbox with ZaltafenTheme colors, leaving the checked state with the
 * caller: the box draws whatever checked is passed in and reports taps through onCheckedChange.
 */
package com.zaltafen.base.compose.components.toggle

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2
import com.zaltafen.base.compose.theme.getDim3

@Composable
fun IJCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    // The disabled color depends on the checked state: a disabled checked box keeps the primary
    // hue, an unchecked one uses onSurface, and either then goes through getDim3.
    val checkboxColors = CheckboxDefaults.colors(
        checkedColor = ZaltafenTheme.colors.primary,
        uncheckedColor = ZaltafenTheme.colors.onSurface.getDim2(),
        checkmarkColor = ZaltafenTheme.colors.surface,
        disabledColor = ZaltafenTheme.colors.onSurface
            .let { onSurface ->
                if (checked) ZaltafenTheme.colors.primary else onSurface
            }.getDim3()
    )

    Checkbox(
        checked = checked,
        modifier = modifier,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = checkboxColors
    )
}

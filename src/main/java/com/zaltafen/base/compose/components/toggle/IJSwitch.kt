/*
 * Wraps the Material switch with ZaltafenTheme colors for every enabled, disabled, checked and
 * unchecked combination. The caller owns checked and must update it from onCheckedChange, which is
 * non-null here, unlike in the checkbox and radio.
 */
package com.zaltafen.base.compose.components.toggle

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim3
import com.zaltafen.base.compose.theme.getDim4
import com.zaltafen.base.compose.theme.getDim5

@Composable
fun IJSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    // Enabled tracks take their strength from the alpha arguments (dims.dim3 when checked,
    // dims.noDim when unchecked). Disabled colors are blended onto the surface color with
    // compositeOver up front, so the disabled thumb and track show that blended color.
    val switchColors = SwitchDefaults
        .colors(
            checkedThumbColor = ZaltafenTheme.colors.primary,
            checkedTrackColor = ZaltafenTheme.colors.primary,
            checkedTrackAlpha = ZaltafenTheme.dims.dim3,
            uncheckedThumbColor = ZaltafenTheme.colors.surface,
            uncheckedTrackColor = ZaltafenTheme.colors.outline,
            uncheckedTrackAlpha = ZaltafenTheme.dims.noDim,
            disabledCheckedThumbColor = ZaltafenTheme.colors.primary.getDim3().compositeOver(ZaltafenTheme.colors.surface),
            disabledCheckedTrackColor = ZaltafenTheme.colors.primary.getDim4().compositeOver(ZaltafenTheme.colors.surface),
            disabledUncheckedThumbColor = ZaltafenTheme.colors.surface,
            disabledUncheckedTrackColor = ZaltafenTheme.colors.onSurface.getDim5().compositeOver(ZaltafenTheme.colors.surface)
        )

    Switch(
        checked = checked,
        modifier = modifier,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = switchColors
    )
}

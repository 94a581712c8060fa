/*
 * Wraps the Material Switch with ZaltafenTheme colors. Primary fills the checked thumb and track,
 * and surface thumb over onSurface track serves unchecked. Track transparency comes from the
 * theme's dim3 and dim4 values, given as the checked and unchecked track alphas.
 */
package com.zaltafen.base.compose.toggle

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.getDim3
import com.zaltafen.base.compose.getDim4

/**
 * Material switch themed from ZaltafenTheme, with track transparency taken from the theme's dims.
 */
@Composable
fun IJSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    // The disabled checked colors flatten dimmed primary onto surface with compositeOver, so they
    // become fixed blended colors rather than translucent ones. The disabled unchecked track uses
    // getDim4 without compositing. The disabled unchecked thumb is plain surface, the same as when
    // enabled.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(

            checkedThumbColor = ZaltafenTheme.colors.primary,
            checkedTrackColor = ZaltafenTheme.colors.primary,
            checkedTrackAlpha = ZaltafenTheme.dims.dim3,

            uncheckedThumbColor = ZaltafenTheme.colors.surface,
            uncheckedTrackColor = ZaltafenTheme.colors.onSurface,
            uncheckedTrackAlpha = ZaltafenTheme.dims.dim4,

            disabledCheckedThumbColor = getDim3(ZaltafenTheme.colors.primary).compositeOver(ZaltafenTheme.colors.surface),
            disabledCheckedTrackColor = getDim4(ZaltafenTheme.colors.primary).compositeOver(ZaltafenTheme.colors.surface),

            disabledUncheckedThumbColor = ZaltafenTheme.colors.surface,
            disabledUncheckedTrackColor = getDim4(ZaltafenTheme.colors.onSurface)
        )
    )
}

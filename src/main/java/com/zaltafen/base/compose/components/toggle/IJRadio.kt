/*
 * Wraps the Material radio button with ZaltafenTheme colors; the caller holds the selection,
 * passing selected in and handling onClick.
 */
package com.zaltafen.base.compose.components.toggle

import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2
import com.zaltafen.base.compose.theme.getDim3

@Composable
fun IJRadio(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)?
) {
    // As with the checkbox, the disabled color keeps the primary hue when selected and falls back
    // to onSurface otherwise, with getDim3 applied to either one.
    val radioColors = RadioButtonDefaults.colors(
        selectedColor = ZaltafenTheme.colors.primary,
        unselectedColor = ZaltafenTheme.colors.onSurface.getDim2(),
        disabledColor = ZaltafenTheme.colors.onSurface
            .let { onSurface ->
                if (selected) ZaltafenTheme.colors.primary else onSurface
            }.getDim3()
    )

    RadioButton(
        selected = selected,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        colors = radioColors
    )
}

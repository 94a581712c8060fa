/*
 * Wraps the Material RadioButton with ZaltafenTheme colors: primary when selected and getDim2 of
 * onSurface when not, both read on each composition.
 */
package com.zaltafen.base.compose.toggle

import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.getDim2
import com.zaltafen.base.compose.getDim3

/**
 * Material radio button themed from ZaltafenTheme; a null onClick is passed straight through to
 * RadioButton.
 */
@Composable
fun IJRadio(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)?,
) {
    // The single disabledColor depends on selected. A disabled selected button keeps a getDim3
    // primary tint, while a disabled unselected one shows getDim3 onSurface.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = ZaltafenTheme.colors.primary,
            unselectedColor = getDim2(ZaltafenTheme.colors.onSurface),
            disabledColor = if (selected) getDim3(ZaltafenTheme.colors.primary) else getDim3(
                ZaltafenTheme.colors.onSurface
            )
        )
    )
}

/*
 * Renders a toggleable row that pairs a caller-supplied control with a label and an optional
 * caption, with the control placed before or after the text. The row keeps no state: a tap reports
 * the inverted `selected` value through `onSelectedChange`, and the caller must pass the new value
 * back in. The enabled and error flags set the alpha, colour and text style that the label,
 * caption and control inherit through composition locals.
 */
package com.zaltafen.base.compose.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.dim3
import com.zaltafen.base.compose.ZaltafenTheme

@Composable
fun SelectionControlComponent(
    label: @Composable () -> Unit,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    role: Role,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    caption: (@Composable () -> Unit)? = null,
    position: SelectionControlComponentPosition = SelectionControlComponentPosition.END,
    control: @Composable (Boolean, Boolean) -> Unit
) {
    // When disabled, the alpha comes from the theme primary colour's `dim3` value. It is provided
    // to the whole row, so the control inherits it too.
    val contentAlpha = if (enabled) ContentAlpha.high else ZaltafenTheme.colors.primary.dim3.alpha
    CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
        // `clickable` comes before the padding and the caller's modifier, so the 12dp vertical
        // padding is part of the touch target. When `enabled` is false, taps are ignored.
        Row(
            modifier = Modifier
                .clickable(
                    enabled = enabled,
                    role = role,
                    onClick = { onSelectedChange(!selected) }
                )
                .padding(vertical = 12.dp)
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The control receives `(enabled, selected)` in that order.
            if (position == SelectionControlComponentPosition.START) control(enabled, selected)
            // `weight(1f)` gives the text column all leftover width, which keeps an END control
            // pinned to the row's edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // In error state, both label and caption take the theme error colour instead of
                // the inherited one.
                val contentColor = if (isError) ZaltafenTheme.colors.error else LocalContentColor.current
                val labelAlpha = if (enabled) ZaltafenTheme.dims.noDim else ZaltafenTheme.dims.dim3
                ProvideTextStyle(ZaltafenTheme.typography.body1) {
                    CompositionLocalProvider(LocalContentColor provides contentColor, LocalContentAlpha provides labelAlpha) {
                        label()
                    }
                }
                if (caption != null) {
                    // Caption alpha is `dim1` when enabled, and `dim3` like the label when
                    // disabled.
                    val captionAlpha = if (enabled) ZaltafenTheme.dims.dim1 else ZaltafenTheme.dims.dim3
                    ProvideTextStyle(ZaltafenTheme.typography.caption) {
                        CompositionLocalProvider(
                            LocalContentColor provides contentColor,
                            LocalContentAlpha provides captionAlpha
                        ) {
                            caption()
                        }
                    }
                }
            }
            if (position == SelectionControlComponentPosition.END) control(enabled, selected)
        }
    }
}

/*
 * Renders a clickable row that pairs a label, an optional description and a caller-supplied
 * control, and toggles the selection when tapped. The row carries the toggle behaviour, so tapping
 * anywhere on it reports the inverted `selected` value through `onSelectedChange`. Content color
 * and alpha are set in layers: the row sets one alpha for everything, and then the label and the
 * description each set their own color and alpha for their text.
 */
package com.zaltafen.base.compose.components.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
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

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim3

@Composable
fun SelectionControlItem(
    label: @Composable () -> Unit,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    role: Role,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    error: Boolean = false,
    description: @Composable (() -> Unit)? = null,
    position: SelectionControlItemPosition? = SelectionControlItemPosition.END,
    control: @Composable (enabled: Boolean, checked: Boolean) -> Unit
) {
    // Sets a base alpha for the whole row, including the control: high when enabled, otherwise the
    // alpha taken from `getDim3()` applied to the primary color.
    CompositionLocalProvider(LocalContentAlpha provides if (enabled) ContentAlpha.high else ZaltafenTheme.colors.primary.getDim3().alpha) {
        // The toggle and the 12dp vertical padding come before the caller's `modifier`, so the
        // caller's modifiers are chained after them.
        Row(
            modifier = Modifier
                .toggleable(
                    value = selected,
                    enabled = enabled,
                    role = role,
                    onValueChange = { onSelectedChange(!selected) }
                )
                .padding(horizontal = 0.dp, vertical = 12.dp).then(modifier),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = if (description == null) Alignment.CenterVertically else Alignment.Top
        ) {
            // A null `position` fails both this check and the END check, so no control is drawn at
            // all.
            if (position == SelectionControlItemPosition.START) control(enabled, selected)
            // Weight 1f lets the text column take all the width the control leaves free.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // When `error` is set, the error color replaces the inherited color for both the
                // label and the description.
                val contentColor = if (error) ZaltafenTheme.colors.error else LocalContentColor.current
                val contentAlphaLabel = if (enabled) ZaltafenTheme.dims.noDim else ZaltafenTheme.dims.dim3
                ProvideTextStyle(ZaltafenTheme.typography.body1) {
                    CompositionLocalProvider(
                        LocalContentColor provides contentColor,
                        LocalContentAlpha provides contentAlphaLabel,
                        content = label
                    )
                }
                // With `error` true and `enabled` false, the description keeps `noDim` while the
                // label still uses `dim3`.
                description?.let {
                    val contentAlphaDescription = when {
                        error -> ZaltafenTheme.dims.noDim
                        enabled -> ZaltafenTheme.dims.dim1
                        else -> ZaltafenTheme.dims.dim3
                    }
                    ProvideTextStyle(ZaltafenTheme.typography.caption) {
                        CompositionLocalProvider(
                            LocalContentColor provides contentColor,
                            LocalContentAlpha provides contentAlphaDescription,
                            content = it
                        )
                    }
                }
            }
            if (position == SelectionControlItemPosition.END) control(enabled, selected)
        }
    }
}

/*
 * Builds a checkbox row by handing all inputs to SelectionControlItem: checked and onCheckedChange
 * become selected and onSelectedChange, caption becomes description, isError becomes error, and
 * the row gets Checkbox semantics with the control at the start.
 */
package com.zaltafen.base.compose.components.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.zaltafen.base.compose.components.toggle.IJCheckbox

/**
 * The control lambda draws IJCheckbox from the enabled and checked values that
 * SelectionControlItem passes in, not from this function's own parameters.
 */
@Composable
fun CheckboxItem(
    label: @Composable () -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
    caption: @Composable (() -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    isError: Boolean = false
) = SelectionControlItem(
    label = label,
    selected = checked,
    onSelectedChange = onCheckedChange,
    role = Role.Checkbox,
    modifier = modifier,
    enabled = enabled,
    error = isError,
    description = caption,
    position = SelectionControlItemPosition.START,
    // The whole item handles clicks, so the toggle itself gets no click handler
    control = { toggleEnabled, toggleChecked ->
        IJCheckbox(checked = toggleChecked, enabled = toggleEnabled, onCheckedChange = null)
    }
)

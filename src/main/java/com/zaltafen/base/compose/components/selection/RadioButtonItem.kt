/*
 * Builds a radio-button row through SelectionControlItem under that function's names (checked to
 * selected, caption to description, isError to error), with RadioButton semantics and the control
 * placed at the start.
 */
package com.zaltafen.base.compose.components.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.zaltafen.base.compose.components.toggle.IJRadio

/**
 * IJRadio takes its state from the two values SelectionControlItem passes to the control lambda,
 * rather than reading checked and enabled directly.
 */
@Composable
fun RadioButtonItem(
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
    role = Role.RadioButton,
    modifier = modifier,
    enabled = enabled,
    error = isError,
    description = caption,
    position = SelectionControlItemPosition.START,
    // The whole item handles clicks, so the toggle itself gets no click handler
    control = { toggleEnabled, toggleChecked ->
        IJRadio(selected = toggleChecked, enabled = toggleEnabled, onClick = null)
    }
)

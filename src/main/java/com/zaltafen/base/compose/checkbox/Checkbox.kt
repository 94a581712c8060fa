package com.zaltafen.base.compose.checkbox

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.zaltafen.base.compose.selection.SelectionControlComponent
import com.zaltafen.base.compose.selection.SelectionControlComponentPosition

/**
 * Zaltafen Checkbox component
 *
 * Checkbox components represent two states: Checked and Unchecked.
 * @param label the label
 * @param checked If this checkbox is checked
 * @param modifier Modifier for the component's layout
 * @param icon the icon of the selection control
 * @param enabled If this checkbox is enabled
 * @param indeterminate If this checkbox is shown in its indeterminate state
 * @param onCheckedChange Action to perform when check state changes
 */
@Composable
fun CheckboxComponent(
    label: @Composable () -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    indeterminate: Boolean = false,
) {
    // The icon, when given, replaces the default control. Role.Checkbox tells accessibility
    // services this is a checkbox. The control always sits at the start, before the label, and the
    // label always uses body1 typography from the current MaterialTheme.
    SelectionControlComponent(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        selectionControlIcon = icon,
        role = Role.Checkbox,
        title = label,
        position = SelectionControlComponentPosition.START,
        titleTypograhy = { MaterialTheme.typography.body1 },
        indeterminate = indeterminate,
    )
}

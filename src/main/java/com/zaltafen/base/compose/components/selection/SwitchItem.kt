package com.zaltafen.base.compose.components.selection

import androidx.compose.material3.Switch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * A switch item for compose with given state that displays a [label] next to the switch.
 * Selection controls are intended to be used to turn an option on or off.
 *
 * It also accepts the following parameters
 * @param [modifier] to apply to this layout node.
 * @param [label] to display and activate the switch.
 * @param [checked] whether the item is checked or unchecked.
 * @param [icon] optional icon to display in the item.
 * @param [subtitle] optional text shown under the label.
 * @param [onCheckedChange] called when this item is clicked with the next state.
 * @param [enabled] controls the enabled state of the switch. When `false`, this switch will not
 * be able to be switched on or off.
 * @param [readOnly] controls the read only state of the input.
 */
@Composable
fun SwitchItem(
    label: @Composable () -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = null,
    subtitle: @Composable (() -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false
) {
    // The whole row is the toggle target with the switch role, so tapping the label flips the
    // state and accessibility services announce one switch. The Switch below gets a null callback
    // so it never handles clicks itself and never fires onCheckedChange twice; the item passes the
    // selected state and the effective enabled flag.
    SelectionControlItem(
        label = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                icon?.invoke()
                label()
            }
        },
        description = subtitle,
        selected = checked,
        onSelectedChange = onCheckedChange,
        role = Role.Switch,
        modifier = modifier,
        enabled = enabled && !readOnly,
    ) { controlEnabled, selected ->
        // The item itself handles the toggle, so the switch only mirrors the state
        Switch(checked = selected, onCheckedChange = null, enabled = controlEnabled)
    }
}

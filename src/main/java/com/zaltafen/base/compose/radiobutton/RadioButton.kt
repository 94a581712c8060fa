/*
 * Supplies the radio-button form of the shared selection control. It passes its arguments straight
 * to SelectionControlComponent and fixes three things: the radio-button accessibility role, the
 * start position and RadioButtonPicture as the drawn mark.
 */
package com.zaltafen.base.compose.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.zaltafen.base.compose.selection.SelectionControlComponent
import com.zaltafen.base.compose.selection.SelectionControlComponentPosition

/**
 * Holds no state of its own, so the caller must update checked from onCheckedChange for the
 * selection to change.
 */
@Composable
public fun RadioComponent(
    label: @Composable () -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
    description: @Composable (() -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    error: Boolean = false,
) =
    SelectionControlComponent(
        label = label,
        checked = checked,
        onCheckedChange = onCheckedChange,
        role = Role.RadioButton,
        modifier = modifier,
        enabled = enabled,
        error = error,
        description = description,
        position = SelectionControlComponentPosition.START,
        picture = { RadioButtonPicture() },
    )

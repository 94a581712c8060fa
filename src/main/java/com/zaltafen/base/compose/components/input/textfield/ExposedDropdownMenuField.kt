/*
 * Wraps a text field in a Material exposed dropdown box that lists caller-supplied suggestions
 * under it. A single remembered flag drives the menu: the box's expansion callback sets it, and
 * dismissing the menu or clicking an item clears it. Typed text goes out through onValueChanged
 * and picked items through onSuggestionSelected. The menu shows only while the flag is set, the
 * field is editable and the list is non-empty.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.zaltafen.base.compose.components.input.textfield

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

import com.zaltafen.base.compose.annotatedstring.BoldSubstringSpan
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * The caller owns value, so picking a suggestion leaves the text unchanged unless
 * onSuggestionSelected updates it.
 */
@Composable
fun <T> ExposedDropdownMenuField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    suggestions: List<T> = emptyList(),
    suggestionToString: (T) -> String = { it.toString() },
    onSuggestionSelected: (T) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = ZaltafenTheme.typography.body1,
    label: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    supportingText: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    filled: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: IjTextFieldColors = IjTextFieldDefaults.textFieldColors()
) {
    // Remembered across recompositions and false at first, so nothing shows until the box reports
    // an expansion change. It can stay true while the list is empty, so if suggestions go from 0
    // to 3 the menu reopens without another tap.
    val focused = remember { mutableStateOf(false) }
    // The box and the menu use the same expanded expression; if only one is changed, they disagree
    // about whether the menu is open.
    ExposedDropdownMenuBox(
        expanded = focused.value && !readOnly && suggestions.isNotEmpty(),
        onExpandedChange = { focused.value = it }
    ) {
        // Every field parameter is passed through unchanged, and the caller's modifier goes on the
        // field rather than on the box.
        TextField(
            modifier = modifier,
            value = value,
            onValueChanged = onValueChanged,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            supportingText = supportingText,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            filled = filled,
            interactionSource = interactionSource,
            colors = colors,
        )
        // Like the box, this check honours readOnly, so a read-only field never shows the
        // menu even if focused is set while suggestions exist.
        ExposedDropdownMenu(
            expanded = focused.value && !readOnly && suggestions.isNotEmpty(),
            onDismissRequest = { focused.value = false },
            modifier = Modifier.semantics {
                // Gives accessibility services a dropdown-list role and marks the node as a popup.
                role = Role.DropdownList
                popup()
            }.exposedDropdownSize()
        ) {
            // One item per suggestion in list order, with equal entries listed again. A click
            // reports the item first and then closes the menu.
            suggestions.forEach { item ->
                DropdownMenuItem(onClick = {
                    onSuggestionSelected(item)
                    focused.value = false
                }) {
                    // The suggestion text is rendered with the current input value passed to
                    // BoldSubstringSpan alongside it, and is stretched to full width.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = BoldSubstringSpan(suggestionToString(item), value),
                        color = ZaltafenTheme.colors.onSurface,
                        style = ZaltafenTheme.typography.body1
                    )
                }
            }
        }
    }
}

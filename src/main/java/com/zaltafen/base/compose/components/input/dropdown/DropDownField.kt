/*
 * Shows a selected value of any type in a text field the user cannot type into, and lets them pick
 * another value from a menu anchored to that field. The field is controlled: it renders
 * itemFormatter(selectedItem) and reports a pick through onItemSelected. The caller must therefore
 * pass the new item back as selectedItem for the text to change. A local expanded flag, shared by
 * the menu box, the trailing arrow icon and the menu, tracks whether the list is open.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.zaltafen.base.compose.components.input.dropdown

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.animation.AnimatedContent
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.ArrowDown
import com.zaltafen.base.compose.icons.ijicons.filled.ArrowTop
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun <T> DropDownField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    label: String = "",
    selectedItem: T,
    items: Collection<T>,
    onItemSelected: (T) -> Unit,
    itemFormatter: @Composable (T) -> String,
    placeholder: String = "",
) {
    // The flag is re-created as false whenever enabled changes, so toggling enabled closes an open
    // menu.
    var expanded by remember(enabled) { mutableStateOf(false) }

    // A read-only field never opens the menu box
    val filteredExpanded = if (readOnly) {
        expanded && false
    } else {
        expanded
    }
    // Tapping the box updates expanded through onExpandedChange, while the box itself and the menu
    // read the filtered value.
    ExposedDropdownMenuBox(
        expanded = filteredExpanded,
        onExpandedChange = { expanded = it },
    ) {
        // Input is ignored and readOnly is forced to true, so only a menu pick can change the
        // shown value.
        TextField(
            modifier = modifier,
            value = itemFormatter(selectedItem),
            onValueChange = {},
            enabled = enabled,
            readOnly = true,
            label = label,
            trailingIcon = {
                AnimatedContent(
                    targetState = expanded,
                    label = "dropdown_${label}_trailing_icon_animation"
                ) { expanded ->
                    Icon(
                        if (expanded) {
                            IjIcons.Filled.ArrowTop
                        } else {
                            IjIcons.Filled.ArrowDown
                        },
                        contentDescription = null
                    )
                }
            },
            isError = isError,
            placeholder = placeholder,
            singleLine = true
        )

        // exposedDropdownSize makes the menu as wide as its anchor field, and dismissing it closes
        // the menu without selecting anything.
        DropdownMenu(
            expanded = filteredExpanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.exposedDropdownSize()
        ) {
            // There is one row per element in iteration order, duplicates included, and an empty
            // collection gives an empty menu.
            items.forEach {
                DropdownMenuItem(
                    onClick = {
                        onItemSelected(it)
                        expanded = false
                    }
                ) {
                    val textItem = itemFormatter(it)
                    // A blank formatted item falls back to the label at 60% alpha; for example, an
                    // item formatted as "" under the label "Country" shows a dimmed "Country".
                    val text = if (textItem.isBlank()) label else textItem
                    Text(
                        text = text,
                        color = ZaltafenTheme.colors.onSurface.copy(if (textItem.isBlank()) 0.6f else 1f),
                        style = ZaltafenTheme.typography.body1
                    )
                }
            }
        }
    }
}

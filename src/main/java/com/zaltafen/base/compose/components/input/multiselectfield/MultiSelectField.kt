/*
 * Shows a read-only text field that summarizes a selection and, on tap, opens a dialog listing
 * every item to pick from. Tapping toggles a remembered expanded flag, which is gated by readOnly
 * and an empty item list before the dialog shows. Inside the dialog, rows edit a pending copy of
 * the selection, and only the OK button hands it to onItemsSelected. The caller owns selected and
 * must pass the committed list back for the summary to change.
 */
package com.zaltafen.base.compose.components.input.multiselectfield

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.textfield.TextField

/**
 * itemText labels the rows and feeds the default summary, so with the default toString, a selected
 * list of 1 and 2 shows as "1, 2".
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> MultiSelectField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    label: String = "",
    selected: List<T>,
    items: List<T>,
    onItemsSelected: (List<T>) -> Unit,
    multiSelect: Boolean = false,
    itemText: (T) -> String = { it.toString() },
    summary: (List<T>) -> String = { it.joinToString(", ", transform = itemText) },
    supportingText: String = "",
) {
    // This is plain remember, not rememberSaveable, so an open dialog closes after a configuration
    // change.
    var expanded by remember { mutableStateOf(false) }
    // For example, expanded true with readOnly true gives false, yet the trailing icon follows
    // expanded and still points up.
    val dropdownExpanded = expanded && !readOnly && items.isNotEmpty()
    // Only the box's tap handling is used here; it flips expanded through onExpandedChange, and no
    // menu is placed inside it.
    ExposedDropdownMenuBox(
        expanded = dropdownExpanded,
        onExpandedChange = { expanded = it }
    ) {
        // The field never edits text, so the dialog is the only way to change its value, which is
        // recomputed from selected on every composition.
        TextField(
            modifier = modifier,
            value = summary(selected),
            onValueChange = {},
            enabled = enabled,
            readOnly = true,
            label = label,
            trailingIcon = {
                AnimatedContent(targetState = expanded, label = "icon") { isExpanded ->
                    Icon(
                        imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                    )
                }
            },
            isError = isError,
            supportingText = supportingText,
            singleLine = true,
        )
        // The dialog opens on dropdownExpanded, so it stays closed when readOnly is true or items
        // is empty, the same as the dropdown menu state.
        if (dropdownExpanded) {
            // Pending selection, only committed when the CTA is pressed
            var selectedItems by remember { mutableStateOf(selected) }
            // Dismissing only resets expanded, so pending changes are dropped, and the next open
            // seeds the state again from selected.
            Dialog(onDismissRequest = { expanded = false }) {
                Card(
                    modifier = Modifier.padding(bottom = 24.dp),
                    shape = RoundedCornerShape(8.dp),
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(24.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // With fill = false, a short list takes only the height it needs, while a
                        // long one shrinks to keep the button on screen.
                        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                            // Each row gets the full item list and the current pending list, and
                            // replaces the whole pending list through its callback.
                            items(items) { item ->
                                MultiSelectItem(
                                    item = item,
                                    items = items,
                                    multiSelect = multiSelect,
                                    selectedItems = selectedItems,
                                    onSelectionChange = { selectedItems = it },
                                    itemText = itemText
                                )
                            }
                        }
                        // The pending list is committed first and then the dialog closes.
                        IJTextButton(
                            text = { Text(text = stringResource(android.R.string.ok)) },
                            onClick = { onItemsSelected(selectedItems); expanded = false },
                            modifier = Modifier
                                .testTag("multiSelectFieldCTA")
                                .align(Alignment.End),
                            size = IjButtonDefaults.ButtonSize.Medium,
                            colors = IjButtonDefaults.Color.Text.primaryColors(),
                            trailingIcon = null,
                        )
                    }
                }
            }
        }
    }
}

package com.zaltafen.base.compose.components.input.multiselectfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * One option of the selection dialog. With [multiSelect] it toggles the item in the selection,
 * keeping the order of [items]; otherwise the item becomes the only selected one.
 */
@Composable
internal fun <T> MultiSelectItem(
    item: T,
    items: List<T>,
    multiSelect: Boolean,
    selectedItems: List<T>,
    onSelectionChange: (List<T>) -> Unit,
    itemText: (T) -> String,
) {
    val selected = item in selectedItems
    val onToggle: (Boolean) -> Unit = { checked ->
        onSelectionChange(
            when {
                // Single selection always yields just this item, so tapping the selected one keeps
                // it selected.
                !multiSelect -> listOf(item)
                // Rebuilt from items so the result keeps list order, not tap order. For example,
                // with items [a, b, c] and [c] selected, tapping a gives [a, c].
                checked -> items.filter { it in selectedItems || it == item }
                else -> selectedItems - item
            }
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = selected, role = if (multiSelect) Role.Checkbox else Role.RadioButton, onValueChange = onToggle)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null callback leaves the whole row as the single click target.
        if (multiSelect) Checkbox(checked = selected, onCheckedChange = null)
        else RadioButton(selected = selected, onClick = null)
        Text(text = itemText(item))
    }
}

/*
 * Shows a read-only text field holding a month-and-year date, and opens a picker dialog when it is
 * tapped. One remembered flag drives both the dropdown box's expanded state and whether
 * MonthYearPickerDialog is composed, and the dialog's dismiss callback resets it. A picked date
 * goes straight to the caller's onDateChanged, so the field shows a new value only once the caller
 * passes it back in as date.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.zaltafen.base.compose.components.input.date

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.date.formatMonthYear
import java.time.LocalDate

@Composable
fun MonthYearField(
    modifier: Modifier = Modifier,
    date: LocalDate?,
    onDateChanged: (LocalDate) -> Unit,
    dateFormatter: (LocalDate) -> String = { it.formatMonthYear() },
    enabled: Boolean = true,
    label: String = "",
    trailingIcon: @Composable (() -> Unit) = { Icon(imageVector = Icons.Filled.ExpandMore, contentDescription = null) },
    isError: Boolean = false,
    supportingText: String = "",
) {
    // The flag lives only across recompositions, because remember (not rememberSaveable) holds it.
    var dropDownExpanded by remember { mutableStateOf(false) }
    // The expanded flag passed down is masked by enabled, and the dialog below checks
    // enabled too. So a tap while disabled does not open the picker.
    ExposedDropdownMenuBox(
        expanded = dropDownExpanded && enabled,
        onExpandedChange = {
            dropDownExpanded = it && enabled
        }
    ) {
        TextField(
            modifier,
            value = date?.let(dateFormatter).orEmpty(),
            onValueChange = {},
            label = label,
            maxLines = 1,
            trailingIcon = trailingIcon,
            isError = isError,
            readOnly = true,
            enabled = enabled,
            supportingText = supportingText,
        )
    }
    if (dropDownExpanded && enabled) {
        // Only onDismissRequest clears the flag here; a selection is forwarded without closing the
        // dialog from this side.
        MonthYearPickerDialog(
            onDismissRequest = { dropDownExpanded = false },
            date = date,
            onDateSelected = onDateChanged,
            title = label,
        )
    }
}

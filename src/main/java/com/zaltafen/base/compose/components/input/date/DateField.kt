/*
 * Shows a date as a read-only text field and edits it through a spinner dialog rather than by
 * typing. Focus on the field sets a remembered flag, an effect keyed on that flag opens the
 * dialog, and dismissing the dialog clears focus so the flag drops back to false and the next
 * focus opens it again. Picked dates leave only through onDateChanged, so the caller must pass the
 * new value back as date for the field to show it.
 */
package com.zaltafen.base.compose.components.input.date

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.date.formatTextDate
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.time.LocalDate

@Composable
fun DateField(
    modifier: Modifier = Modifier,
    date: LocalDate?,
    onDateChanged: (LocalDate) -> Unit,
    formatDate: (LocalDate) -> String = { it.formatTextDate() },
    enabled: Boolean = true,
    label: String = "",
    trailingIcon: @Composable () -> Unit = {},
    isError: Boolean = false,
    supportingText: String = "",
    maxDate: LocalDate? = null,
    minDate: LocalDate? = null
) {
    val interactionSource = remember { MutableInteractionSource() }

    val context = LocalContext.current

    val focusManager = LocalFocusManager.current
    // Keying the effect on this flag opens the dialog once each time focus is gained, not on every
    // recomposition.
    var isFocused by remember { mutableStateOf(false) }

    // Gaining focus opens the picker; dismissing it releases the focus again.
    LaunchedEffect(isFocused) {
        if (isFocused) {
            showDatePicker(
                context = context,
                selectedDate = date,
                onDateChanged = onDateChanged,
                maxDate = maxDate,
                minDate = minDate,
                onDismiss = { focusManager.clearFocus() }
            )
        }
    }

    TextField(
        modifier = modifier
            .onFocusChanged { isFocused = it.isFocused },
        value = date?.let { formatDate(it) } ?: "",
        onValueChange = {  },
        enabled = enabled,
        readOnly = true,
        label = label,
        trailingIcon = trailingIcon,
        isError = isError,
        supportingText = supportingText,
        interactionSource = interactionSource,
    )
}

private fun showDatePicker(
    context: Context,
    selectedDate: LocalDate?,
    onDateChanged: (LocalDate) -> Unit,
    maxDate: LocalDate?,
    minDate: LocalDate?,
    onDismiss: () -> Unit
) {
    // With no selected date, the dialog starts on today.
    val defaultDate = selectedDate ?: LocalDate.now()
    SpinnerDatePickerDialogBuilder()
        .context(context)
        .dialogTheme(R.style.AppTheme_Dialog)
        .callback { _, year, month, dayOfMonth ->
            val date = LocalDate.of(year, month + 1, dayOfMonth)
            onDateChanged(date)
        }
        .defaultDate(
            defaultDate.year,
            defaultDate.monthValue - 1,
            defaultDate.dayOfMonth
        )
        .apply {
            if (maxDate != null) {
                maxDate(maxDate.year, maxDate.monthValue - 1, maxDate.dayOfMonth)
            }
            if (minDate != null) {
                minDate(minDate.year, minDate.monthValue - 1, minDate.dayOfMonth)
            }
        }
        .build()
        .apply { setOnDismissListener { onDismiss() } }
        .show()
}

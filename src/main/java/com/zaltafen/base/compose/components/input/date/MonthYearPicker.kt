/*
 * Shows a modal dialog where the user picks a month and a year and confirms them as a LocalDate.
 * The dialog keeps one working date in Compose state, seeded from the date argument or today; the
 * month and year dropdowns each replace one field of it, and nothing leaves the dialog until the
 * confirm button hands that date to onDateSelected. Sizes come from the private spacing values at
 * the end.
 */
package com.zaltafen.base.compose.components.input.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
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
import androidx.compose.ui.window.DialogProperties
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.theme.ZaltafenTheme
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale


/**
 * The month list is built once from the Month enum and shared by every dialog, so it always holds
 * the twelve months in calendar order.
 */
object MonthYearPicker {
  val monthItems: List<Month> = Month.values().toList()
}

/**
 * Dismissing by the dialog's own dismiss request calls only onDismissRequest, so edits are dropped
 * unless the confirm button is pressed.
 */
@Composable
fun MonthYearPickerDialog(
    onDismissRequest: () -> Unit,
    date: LocalDate?,
    onDateSelected: (LocalDate) -> Unit,
    title: String = ""
) {
    // Years from 1900 up to the current one, newest first
    val years = remember { (1900..LocalDate.now().year).toList().reversed() }
    // Keyed on date, so the working date resets when the caller passes a different date but
    // survives other recompositions. The day of month is kept, so the result carries whatever day
    // was seeded.
    var showedDate by remember(date) { mutableStateOf(date ?: LocalDate.now()) }
    // With the platform default width turned off, the dialog can span the screen width, and
    // DialogMargin supplies the gap on each side.
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(DialogMargin),
            contentAlignment = Alignment.TopStart
        ) {
            Card {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = DialogPadding).padding(top = DialogTopPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A blank or whitespace-only title skips both the text and its spacer, so no
                    // empty gap is left above the dropdowns.
                    if (title.isNotBlank()) {
                        Text(
                            text = title,
                            color = ZaltafenTheme.colors.onSurface,
                            style = ZaltafenTheme.typography.title3
                        )
                        Spacer(Modifier.height(8.dp))
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // withMonth clamps the day when the new month is shorter: a working date
                        // of 31 March set to April becomes 30 April. The formatter lowercases the
                        // locale's name and capitalises its first letter, so a name such as "mars"
                        // is shown as "Mars".
                        DropDownField(
                            items = MonthYearPicker.monthItems,
                            onItemSelected = { month ->
                                showedDate = showedDate.withMonth(month.value)
                            },
                            selectedItem = showedDate.month,
                            itemFormatter = { month ->
                                month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                                    .lowercase(Locale.ROOT)
                                    .replaceFirstChar { it.uppercase(Locale.ROOT) }
                            },
                            modifier = Modifier.testTag("month_year_picker_month").fillMaxWidth(0.5f)
                        )
                        // withYear also clamps: 29 February moved to a non-leap year becomes 28
                        // February. The year list runs from the current year down to 1900.
                        DropDownField(
                            items = years,
                            onItemSelected = { year ->
                                showedDate = showedDate.withYear(year)
                            },
                            selectedItem = showedDate.year,
                            itemFormatter = { it.toString() },
                            modifier = Modifier.testTag("month_year_picker_year").fillMaxWidth(1f)
                        )
                    }
                    // The date is reported before the dismiss callback runs, so a caller that
                    // removes the dialog on dismiss has already received the value.
                    IJTextButton(
                        text = { Text(text = stringResource(id = R.string.calendar_picker_ok_cta)) },
                        onClick = {
                            onDateSelected(showedDate)
                            onDismissRequest()
                        },
                        modifier = Modifier.testTag("month_year_picker_cta").align(Alignment.End),
                        size = IjButtonDefaults.ButtonSize.Medium,
                        colors = IjButtonDefaults.Color.Text.primaryColors()
                    )
                }
            }
        }
    }
}

/**
 * These spacing values are only read inside this file; the getters return the same dp each time.
 */
private inline val DialogMargin get() = 24.dp

private inline val DialogPadding get() = 16.dp

private inline val DialogTopPadding get() = 16.dp

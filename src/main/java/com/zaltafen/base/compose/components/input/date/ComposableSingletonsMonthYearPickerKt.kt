package com.zaltafen.base.compose.components.input.date

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.R

/** Compose Generated class for compose feature */
object ComposableSingletonsMonthYearPickerKt {
  /** Lambda #1 */
  val buttonLabelLambda: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.month_year_picker_button_label))
  }
  /** Lambda #2 */
  private val dialogLambda: @Composable () -> Unit = {
    MonthYearPickerDialog(
      onDismissRequest = {},
      null,
      onDateSelected = {},
      title = "Title",
    )
  }
}

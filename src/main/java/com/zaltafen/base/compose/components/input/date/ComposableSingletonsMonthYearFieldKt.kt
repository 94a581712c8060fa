package com.zaltafen.base.compose.components.input.date

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.calendar

/** Compose Generated class for compose feature */
object ComposableSingletonsMonthYearFieldKt {
  /** Lambda #1 */
  val lambda: @Composable () -> Unit = {
    Icon(IjIcons.outlined.calendar, contentDescription = null)
  }
}

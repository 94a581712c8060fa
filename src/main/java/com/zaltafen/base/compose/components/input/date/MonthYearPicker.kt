package com.zaltafen.base.compose.components.input.date

import java.time.Month

object MonthYearPicker {
  /**
   * Holds all twelve months in calendar order, January through December.
   */
  val monthItems: List<Month> = Month.values().toList()
}

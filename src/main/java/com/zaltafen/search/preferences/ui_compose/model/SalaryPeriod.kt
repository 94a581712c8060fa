/*
 * Sealed set of salary period choices, each with bounds, a step and a dictionary id, exposing a
 * Salary built from its minimum and id.
 */
package com.zaltafen.search.preferences.ui_compose.model

import com.zaltafen.search.preferences.domain.model.Salary

sealed interface SalaryPeriod {
  val minValue: Int
  val maxValue: Int
  val id: Int
  val stepBy: Int

  /**
   * For MinMonth with id 3 and minValue 500 this gives Salary(minAmount = 500, periodId = 3).
   */
  val salary: Salary?
    get() = Salary(
      minAmount = minValue,
      periodId = id
    )

  data class MinYear(
    override val id: Int,
    val key: String,
    override val minValue: Int,
    override val maxValue: Int,
    override val stepBy: Int
  ) : SalaryPeriod

  data class MinMonth(
    override val id: Int,
    val key: String,
    override val minValue: Int,
    override val maxValue: Int,
    override val stepBy: Int
  ) : SalaryPeriod

  data class MinHour(
    override val id: Int,
    val key: String,
    override val minValue: Int,
    override val maxValue: Int,
    override val stepBy: Int
  ) : SalaryPeriod

  /**
   * All numeric fields are zero and salary is null, so choosing it yields no Salary.
   */
  data class AnySalary(
    override val id: Int = 0,
    val key: String = ""
  ) : SalaryPeriod {

    override val minValue = 0
    override val maxValue = 0
    override val stepBy = 0

    override val salary: Salary?
      get() = null
  }
}

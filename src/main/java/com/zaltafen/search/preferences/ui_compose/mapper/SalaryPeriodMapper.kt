/*
 * Builds a salary period from a dictionary item, taking bounds from the selected country's salary
 * range and the step from fixed per-period constants; unknown keys yield null.
 */
package com.zaltafen.search.preferences.ui_compose.mapper

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.salary.SalaryRange
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.ui_compose.model.SalaryPeriod

class SalaryPeriodMapper(
  private val countryDataSource: CountryDataSource
) {
  fun toSalaryPeriod(dictionaryItem: DictionaryItem): SalaryPeriod? {
    // Read on every call, so the bounds follow whichever country is selected at that moment.
    val countrySelected = countryDataSource.requireCountrySelected()
    val salaryRange = countrySelected.salaryRange

    // Two keys share each branch; a null or unrecognized key falls to else, and the !! below
    // cannot fail because a branch matches only a non-null string.
    return when (dictionaryItem.key) {
      "bruto-ano", "lordi-anno" ->
        SalaryPeriod.MinYear(
          id = dictionaryItem.id,
          key = dictionaryItem.key!!,
          minValue = salaryRange.year.minValue,
          maxValue = salaryRange.year.maxValue,
          stepBy = SalaryRange.StepSalaryRange.Year.amount
        )
      "bruto-mes", "netti-mese" ->
        SalaryPeriod.MinMonth(
          id = dictionaryItem.id,
          key = dictionaryItem.key!!,
          minValue = salaryRange.month.minValue,
          maxValue = salaryRange.month.maxValue,
          stepBy = SalaryRange.StepSalaryRange.Month.amount
        )
      "bruto-hora", "netti-ora" ->
        SalaryPeriod.MinHour(
          id = dictionaryItem.id,
          key = dictionaryItem.key!!,
          minValue = salaryRange.hour.minValue,
          maxValue = salaryRange.hour.maxValue,
          stepBy = SalaryRange.StepSalaryRange.Hour.amount
        )
      else -> null
    }
  }
}

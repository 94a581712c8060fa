/*
 * Turns dictionary items into salary-period choices and gives each period a display label.
 * toSalaryPeriod picks the hour, month or year bounds and step by the item's key, taking bounds
 * from the selected country's salary range. Missing or unknown keys give null.
 */
package com.zaltafen.search.preferences.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.salary.SalaryRange
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.ui.R
import com.zaltafen.search.preferences.ui.compose.model.SalaryPeriod

class SalaryPeriodMapper(private val countryDataSource: CountryDataSource) {
    fun toSalaryPeriod(dictionaryItem: DictionaryItem): SalaryPeriod? {
        // The selected country is read before the key is checked, so this call runs even for items
        // that end up mapped to null.
        val salaryRange = countryDataSource.requireCountrySelected().salaryRange
        // A null key returns null at once. Two keys lead to each period, and the step comes from
        // SalaryRange.StepSalaryRange, not the country.
        return dictionaryItem.key?.let { key ->
            when (key) {
                "bruto-hora", "netti-ora" -> SalaryPeriod.MinHour(
                    dictionaryItem.id,
                    key,
                    salaryRange.hour.minValue,
                    salaryRange.hour.maxValue,
                    stepBy = SalaryRange.StepSalaryRange.Hour.amount
                )

                "bruto-mes", "netti-mese" -> SalaryPeriod.MinMonth(
                    dictionaryItem.id,
                    key,
                    salaryRange.month.minValue,
                    salaryRange.month.maxValue,
                    stepBy = SalaryRange.StepSalaryRange.Month.amount
                )

                "bruto-ano", "lordi-anno" -> SalaryPeriod.MinYear(
                    dictionaryItem.id,
                    key,
                    salaryRange.year.minValue,
                    salaryRange.year.maxValue,
                    stepBy = SalaryRange.StepSalaryRange.Year.amount
                )

                else -> null
            }
        }
    }
}

/**
 * Only callable in composition, since stringResource reads current resources; the when covers all
 * four shown subtypes.
 */
@Composable
fun SalaryPeriod.label(): String = stringResource(
    when (this) {
        is SalaryPeriod.AnySalary -> R.string.search_preferences_salary_period_all
        is SalaryPeriod.MinHour -> R.string.search_preferences_salary_period_min_per_hour_label
        is SalaryPeriod.MinMonth -> R.string.search_preferences_salary_period_min_per_month_label
        is SalaryPeriod.MinYear -> R.string.search_preferences_salary_period_min_per_year_label
    }
)

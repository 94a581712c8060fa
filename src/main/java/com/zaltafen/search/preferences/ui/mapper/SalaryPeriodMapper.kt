/*
 * Maps dictionary items to salary periods by matching the item key against fixed strings, and
 * gives each period a localized label inside composition.
 */
package com.zaltafen.search.preferences.ui.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.ui.R
import com.zaltafen.search.preferences.ui.model.SalaryPeriod

internal class SalaryPeriodMapper {
    /**
     * Returns null when the key is null or matches none of the six strings; each pair of keys maps
     * to one period, which keeps the item's id and key.
     */
    fun toSalaryPeriod(dictionaryItem: DictionaryItem): SalaryPeriod? =
        when (val key = dictionaryItem.key ?: return null) {
            "bruto-ano", "lordi-anno" -> SalaryPeriod.MinYear(dictionaryItem.id, key)
            "bruto-mes", "netti-mese" -> SalaryPeriod.MinMonth(dictionaryItem.id, key)
            "bruto-hora", "netti-ora" -> SalaryPeriod.MinHour(dictionaryItem.id, key)
            else -> null
        }
}

/**
 * Must run inside a composable, since stringResource reads the current resources.
 */
@Composable
internal fun SalaryPeriod.label(): String = stringResource(
    when (this) {
        is SalaryPeriod.MinYear -> R.string.search_preferences_salary_period_min_per_year_label
        is SalaryPeriod.MinMonth -> R.string.search_preferences_salary_period_min_per_month_label
        is SalaryPeriod.MinHour -> R.string.search_preferences_salary_period_min_per_hour_label
    }
)

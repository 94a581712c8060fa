/*
 * Turns the per-type salary ranges into the salary detail screen state. It makes one titled option
 * per type and sorts them year, month, hour. For the selected type it adds the slider range, a
 * clamped value and a step count. The view model calls it from updateState with its stored values.
 */
package com.zaltafen.filters.ui.detail.salary

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SalaryRangeValue
import com.zaltafen.filters.ui.R
import kotlin.ranges.ClosedFloatingPointRange

internal class FacetDetailSalaryMapper(
    private val stringProvider: StringProvider
) {

    fun mapSalaryOptions(
        salaryRanges: Map<SalaryRangeKey, SalaryRangeValue>,
        salaryRangeKey: SalaryRangeKey,
        selectedValue: Int
    ) = salaryRanges.map {
        SalaryTypeUiModel(
            key = it.key,
            title = it.key.mapSalaryTypeTile()
        )
    }.let { salaryTypeOptions ->
        val salaryTypeUiModelValueRange = salaryRanges[salaryRangeKey]?.let {
            SalaryRangeValueUiModel(
                range = it.range.first.toFloat()..it.range.last.toFloat(),
                value = (selectedValue.takeUnless { value -> value > it.range.last || value < it.range.first }) ?: it.range.first,
                steps = (it.range.last - it.range.first) / it.stepSize - 1
            )
        } ?: error("Salary range must not be null")

        FacetDetailSalaryState(
            salaryTypeOptions.firstOrNull { it.key == salaryRangeKey } ?: salaryTypeOptions.first(),
            salaryTypeOptions.sortedBy { ORDER.indexOf(it.key) },
            salaryTypeUiModelValueRange
        )
    }

    /**
     * Resolves the type's title string and uppercases it with the provider's language locale.
     */
    private fun SalaryRangeKey.mapSalaryTypeTile() = when (this) {
        SalaryRangeKey.YEAR -> R.string.filter_salary_year
        SalaryRangeKey.MONTH -> R.string.filter_salary_month
        SalaryRangeKey.HOUR -> R.string.filter_salary_hour
    }.run {
        stringProvider.getString(this).uppercase(stringProvider.languageLocale)
    }

    companion object {
        /**
         * Sort order for the type options: year first, then month, then hour.
         */
        private val ORDER = listOf(
            SalaryRangeKey.YEAR,
            SalaryRangeKey.MONTH,
            SalaryRangeKey.HOUR
        )
    }
}

/*
 * Picks the salary slider range for the currently selected country, choosing its year, month or
 * hour range by the requested key.
 */
package com.zaltafen.filters.ui.legacy.salary

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.salary.FilterSalaryRange
import com.zaltafen.filters.domain.model.SalaryRangeKey

class FilterSalaryRangeFactory(private val countryDataSource: CountryDataSource) {

    // The slider range of the selected country for the given salary period.
    fun getFilterSalaryRangeByCountry(salaryRangeKey: SalaryRangeKey): FilterSalaryRange =
        countryDataSource.requireCountrySelected().salaryRange.let {
            // Because this when is used as a value, it must cover every SalaryRangeKey, so a new
            // key needs a branch here.
            when (salaryRangeKey) {
                SalaryRangeKey.YEAR -> it.year
                SalaryRangeKey.MONTH -> it.month
                SalaryRangeKey.HOUR -> it.hour
            }
        }
}

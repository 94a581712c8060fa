/*
 * Turns a salary-filter period into the text the API expects for the selected country. Only Spain
 * and Italy have wording; any other country ends in an error.
 */
package com.zaltafen.app.search.datasource.mapper

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.utils.country.Italy
import com.zaltafen.app.base.utils.country.Spain
import com.zaltafen.feature.search.domain.FilterSalaryPeriod

class FilterSalaryPeriodApiMapper(
    private val countryDataSource: CountryDataSource
) {

    fun mapPeriod(period: FilterSalaryPeriod): String {
        // This throws a NullPointerException when no country is selected, so a country must be
        // chosen before any salary filter is mapped.
        val country = countryDataSource.obtainCountrySelected()!!
        return when (country) {
            is Spain -> when (period) {
                // For Spain all three periods share the "bruto-" prefix, for example MONTH becomes
                // "bruto-mes".
                FilterSalaryPeriod.YEAR -> "bruto-ano"
                FilterSalaryPeriod.MONTH -> "bruto-mes"
                FilterSalaryPeriod.HOUR -> "bruto-hora"
            }
            is Italy -> when (period) {
                FilterSalaryPeriod.YEAR -> "lordi-anno"
                FilterSalaryPeriod.MONTH -> "netti-mese"
                FilterSalaryPeriod.HOUR -> "netti-ora"
            }
            else -> error("Invalid country $country")
        }
    }
}

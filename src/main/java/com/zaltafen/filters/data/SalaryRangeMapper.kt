/*
 * Maps salary period strings to YEAR, MONTH or HOUR and back. Parsing accepts both the Spanish and
 * the Italian strings whatever country is set, while formatting picks the strings for the
 * currently selected country.
 */
package com.zaltafen.filters.data

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.filters.domain.model.SalaryRangeKey

class SalaryRangeMapper(
    private val countryDataSource: CountryDataSource,
) {
    /**
     * A null or unknown period matches no list and gives null; "netti-ora" gives HOUR even when
     * Spain is selected.
     */
    fun toDomain(salaryPeriod: String?): SalaryRangeKey? =
        when {
            YearKeys.contains(salaryPeriod) -> SalaryRangeKey.YEAR
            MonthKeys.contains(salaryPeriod) -> SalaryRangeKey.MONTH
            HourKeys.contains(salaryPeriod) -> SalaryRangeKey.HOUR
            else -> null
        }

    /**
     * The selected country is read on every call, and any country other than Spain or Italy
     * reaches error, which throws IllegalStateException.
     */
    fun toApiSalaryPeriod(range: SalaryRangeKey): String =
        when (val selectedCountry = countryDataSource.requireCountrySelected()) {
            is Spain -> {
                when (range) {
                    SalaryRangeKey.YEAR -> "bruto-ano"
                    SalaryRangeKey.MONTH -> "bruto-mes"
                    SalaryRangeKey.HOUR -> "bruto-hora"
                }
            }
            is Italy -> {
                when (range) {
                    SalaryRangeKey.YEAR -> "lordi-anno"
                    SalaryRangeKey.MONTH -> "netti-mese"
                    SalaryRangeKey.HOUR -> "netti-ora"
                }
            }
            else -> error("Invalid country $selectedCountry")
        }

    companion object {
        /**
         * Each list holds the Spanish string and then the Italian one, matching toApiSalaryPeriod,
         * so every formatted value parses back to its own key.
         */
        private val YearKeys = listOf("bruto-ano", "lordi-anno")
        private val MonthKeys = listOf("bruto-mes", "netti-mese")
        private val HourKeys = listOf("bruto-hora", "netti-ora")
    }
}

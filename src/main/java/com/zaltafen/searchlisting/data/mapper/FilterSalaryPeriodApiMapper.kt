/*
 * Translates salary periods between the domain SalaryRangeKey and the strings the search API uses.
 * The outbound direction picks its wording from the currently selected country. The inbound
 * direction accepts the strings of both supported countries.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.base.country.Country
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.filters.domain.model.SalaryRangeKey

class FilterSalaryPeriodApiMapper(
	private val countryDataSource: CountryDataSource
) {
	/**
	 * Reads the selected country on every call, so the result follows the current selection. For
	 * example, Spain with YEAR gives "bruto-ano", and Italy with MONTH gives "netti-mese".
	 */
	fun mapPeriod(period: SalaryRangeKey): String {
		val countryCodeSelected: Country = countryDataSource.requireCountrySelected()
		val salaryPeriod: String = when {
			countryCodeSelected is Spain -> {
				when (period) {
					SalaryRangeKey.YEAR -> "bruto-ano"
					SalaryRangeKey.MONTH -> "bruto-mes"
					SalaryRangeKey.HOUR -> "bruto-hora"
				}
			}
			countryCodeSelected is Italy -> {
				when (period) {
					SalaryRangeKey.YEAR -> "lordi-anno"
					SalaryRangeKey.MONTH -> "netti-mese"
					SalaryRangeKey.HOUR -> "netti-ora"
				}
			}
			else -> error("Invalid country $countryCodeSelected")
		}
		return salaryPeriod
	}

	/**
	 * Does not depend on the selected country. Any string not listed, including an empty one, maps
	 * to null.
	 */
	fun mapFromApi(salaryPeriod: String): SalaryRangeKey? {
		return when (salaryPeriod) {
			"lordi-anno", "bruto-ano" -> SalaryRangeKey.YEAR
			"netti-mese", "bruto-mes" -> SalaryRangeKey.MONTH
			"netti-ora", "bruto-hora" -> SalaryRangeKey.HOUR
			else -> null
		}
	}
}

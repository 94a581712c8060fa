/*
 * Turns domain alert settings into the string values and query parameters the alerts API expects.
 * Filter keys and filter modes map one-to-one to fixed names, and job titles get '+' and '#'
 * percent-escaped. Salary becomes a two-entry map whose period label depends on the country that
 * CountryDataSource reports as selected. mapFilterKey rejects salary and since-date filters;
 * salary goes through mapSalary instead.
 */
package com.zaltafen.alerts.data.mapper

import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertFilterMode
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SalaryRangeKey

class AlertsApiMapper(
    private val countryDataSource: CountryDataSource,
) {
    /**
     * Only '+' and '#' are escaped, because in a URL query they would otherwise read as a space
     * and as the start of a fragment. For example, "C++ or C#" becomes "C%2b%2b or C%23", and
     * every other character is left as it is.
     */
    fun mapJobTitle(jobTitle: String): String =
        jobTitle
            .replace("+", "%2b")
            .replace("#", "%23")

    /**
     * The when has no else branch, so adding a filter mode breaks compilation until it is mapped
     * here.
     */
    fun mapFilterMode(alertConfiguration: AlertConfiguration): String =
        when (alertConfiguration.filterMode) {
            AlertFilterMode.Partial -> "partial"
            AlertFilterMode.Complete -> "complete"
        }

    fun mapFilterKey(key: FilterType): String =
        when (key) {
            FilterType.Country -> "country"
            FilterType.CountryIds -> "countryIds"
            FilterType.Province -> "province"
            FilterType.ProvinceIds -> "provinceIds"
            FilterType.City -> "city"
            FilterType.CityIds -> "cityIds"
            FilterType.Teleworking -> "teleworking"
            FilterType.Category -> "category"
            FilterType.Study -> "study"
            FilterType.ContractType -> "contractType"
            FilterType.WorkDay -> "workDay"
            FilterType.ExperienceMin -> "experienceMin"
            // These types throw IllegalArgumentException. Salary is sent through mapSalary under
            // its own keys.
            FilterType.Salary,
            FilterType.SinceDate,
            -> throw IllegalArgumentException("filter type $key should not be mapped")
        }

    /**
     * With no salary filter this returns an empty map rather than null. With Spain selected and a
     * filter of 30000 per YEAR, it gives salaryMin=30000 and salaryPeriod=bruto-ano.
     */
    fun mapSalary(alertConfiguration: AlertConfiguration): Map<String, String> =
        alertConfiguration.filters.salary
            ?.let {
                mapOf(
                    "salaryMin" to it.value.toString(),
                    "salaryPeriod" to mapSalaryPeriod(it),
                )
            }
            .orEmpty()

    fun mapSalaryPeriod(period: SalaryFilter): String {
        // Only Spain and Italy have period labels. Any other selected country ends in an
        // IllegalStateException from error.
        return when (val country = countryDataSource.requireCountrySelected()) {
            is Spain -> when (period.range) {
                SalaryRangeKey.HOUR -> "bruto-hora"
                SalaryRangeKey.MONTH -> "bruto-mes"
                SalaryRangeKey.YEAR -> "bruto-ano"
            }
            is Italy -> when (period.range) {
                SalaryRangeKey.HOUR -> "netti-ora"
                SalaryRangeKey.MONTH -> "netti-mese"
                SalaryRangeKey.YEAR -> "lordi-anno"
            }
            else -> {
                error("Invalid country $country")
            }

        }
    }

    companion object {
    }
}

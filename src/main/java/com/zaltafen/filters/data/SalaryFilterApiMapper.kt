/*
 * Converts a salary filter between its domain form and the salaryPeriod and salaryMin query
 * parameters, passing the period strings to SalaryRangeMapper.
 */
package com.zaltafen.filters.data

import com.zaltafen.filters.domain.model.SalaryFilter

class SalaryFilterApiMapper(
    private val salaryRangeMapper: SalaryRangeMapper,
) {
    fun toDomain(
        salaryPeriod: String?,
        salaryMin: Int?,
    ): SalaryFilter? {
        // Both parameters are required, and an unrecognised period such as "neto" also yields
        // null.
        if (salaryMin != null && salaryPeriod != null) {
            salaryRangeMapper.toDomain(salaryPeriod)?.let { key ->
                return SalaryFilter(value = salaryMin, range = key)
            }
        }
        return null
    }

    /**
     * The period string depends on the selected country, so this throws for any country other than
     * Spain or Italy.
     */
    fun toApi(salary: SalaryFilter): Map<String, String> =
        mapOf(
            "salaryPeriod" to salaryRangeMapper.toApiSalaryPeriod(salary.range),
            "salaryMin" to salary.value.toString(),
        )

    companion object
}

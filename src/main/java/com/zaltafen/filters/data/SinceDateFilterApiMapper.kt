/*
 * Converts the since-date filter between its API string and a SinceDateFilter value.
 */
package com.zaltafen.filters.data

import com.zaltafen.filters.domain.model.SinceDateFilter

class SinceDateFilterApiMapper {
    /**
     * A null or unrecognised string falls back to AllResults, the same as "ANY", so parsing never
     * fails.
     */
    fun toDomain(apiValue: String?): SinceDateFilter =
        when (apiValue) {
            "_15_DAYS" -> SinceDateFilter.Last15Days
            "_7_DAYS" -> SinceDateFilter.Last7Days
            "_24_HOURS" -> SinceDateFilter.Last24Hours
            "ANY" -> SinceDateFilter.AllResults
            else -> SinceDateFilter.AllResults
        }

    fun toApi(sinceDateFilter: SinceDateFilter): String =
        when (sinceDateFilter) {
            SinceDateFilter.AllResults -> "ANY"
            SinceDateFilter.Last15Days -> "_15_DAYS"
            SinceDateFilter.Last24Hours -> "_24_HOURS"
            SinceDateFilter.Last7Days -> "_7_DAYS"
        }

    companion object
}

/*
 * Converts SinceDateFilter values to and from the API strings. The two directions differ:
 * fromApiValue has no branch for "ANY", so it reaches AllResults through the fallback, as null,
 * blank and unknown strings also do.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.filters.domain.model.SinceDateFilter

class SinceDateApiMapper {

    fun toApiValue(sinceDate: SinceDateFilter): String {
        return when (sinceDate) {
            SinceDateFilter.AllResults -> "ANY"
            SinceDateFilter.Last24Hours -> "_24_HOURS"
            SinceDateFilter.Last7Days -> "_7_DAYS"
            SinceDateFilter.Last15Days -> "_15_DAYS"
        }
    }

    fun fromApiValue(apiValue: String?): SinceDateFilter {
        return when {
            apiValue.isNullOrBlank() -> SinceDateFilter.AllResults
            apiValue == "_24_HOURS" -> SinceDateFilter.Last24Hours
            apiValue == "_7_DAYS" -> SinceDateFilter.Last7Days
            apiValue == "_15_DAYS" -> SinceDateFilter.Last15Days
            else -> SinceDateFilter.AllResults
        }
    }

    companion object
}

/*
 * Converts publication-date filters to and from string codes, and reads any unknown code as no
 * date limit.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.searchlisting.domain.model.FilterSinceDate

class FilterSinceDateMapper {
    fun toApiValue(sinceDate: FilterSinceDate): String {
        return when (sinceDate) {
            is FilterSinceDate.AllResults -> "ANY"
            is FilterSinceDate.Last24Hours -> "_24_HOURS"
            is FilterSinceDate.Last7Days -> "_7_DAYS"
            is FilterSinceDate.Last15Days -> "_15_DAYS"
        }
    }

    fun fromApiValue(apiValue: String?): FilterSinceDate {
        // Null, empty or whitespace-only input yields AllResults, as does any unrecognised string
        // below, so fromApiValue(toApiValue(x)) returns x for every subtype.
        if (apiValue.isNullOrBlank()) return FilterSinceDate.AllResults
        return when (apiValue) {
            "_24_HOURS" -> FilterSinceDate.Last24Hours
            "_7_DAYS" -> FilterSinceDate.Last7Days
            "_15_DAYS" -> FilterSinceDate.Last15Days
            else -> FilterSinceDate.AllResults
        }
    }

    companion object
}

/*
 * Converts the since-date filter to and from the API's text codes. Reading a code never fails,
 * because unknown codes fall back to AllResults.
 */
package com.zaltafen.app.search.datasource.mapper

import com.zaltafen.feature.search.domain.FilterSinceDate

class FilterSinceDateMapper {

    fun toApiValue(sinceDate: FilterSinceDate): String = when (sinceDate) {
        is FilterSinceDate.AllResults -> "ANY"
        is FilterSinceDate.Last24Hours -> "_24_HOURS"
        is FilterSinceDate.Last7Days -> "_7_DAYS"
        is FilterSinceDate.Last15Days -> "_15_DAYS"
    }

    /**
     * Null, blank, "ANY" and any unknown code all reach AllResults. Because of this, toApiValue
     * followed by fromApiValue returns the original value for each case.
     */
    fun fromApiValue(sinceDate: String?): FilterSinceDate = when {
        sinceDate.isNullOrBlank() -> FilterSinceDate .AllResults
        sinceDate == "_24_HOURS" -> FilterSinceDate .Last24Hours
        sinceDate == "_7_DAYS" -> FilterSinceDate .Last7Days
        sinceDate == "_15_DAYS" -> FilterSinceDate .Last15Days
        else -> FilterSinceDate .AllResults
    }

    companion object
}

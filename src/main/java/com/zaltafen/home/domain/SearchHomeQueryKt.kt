/*
 * Maps home search criteria onto the listing QueryOffer model, passing every value through as is.
 */
@file:JvmName("SearchHomeQueryKt")

package com.zaltafen.home.domain

import com.zaltafen.searchlisting.domain.model.QueryOffer

fun SearchHomeQuery.toQueryOffer(): QueryOffer {
    // Only the names change: searchId becomes id, jobTitleIds becomes normalizedJobTitleIds,
    // selectedSalary becomes salaryFilter and referrer becomes zonaTracy.
    return QueryOffer(
        id = searchId,
        keyword = keyword,
        normalizedJobTitleIds = jobTitleIds,
        order = order,
        selectedFacets = selectedFacets,
        salaryFilter = selectedSalary,
        selectedSinceDate = selectedSinceDate,
        zonaTracy = referrer,
    )
}

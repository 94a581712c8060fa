/*
 * Describes one job-offer search request: keyword, optional normalized job title ids, sort order,
 * facets, salary and date filters, and flags for bold-only results, facet retrieval and saving the
 * search. Identity is narrow, since equals and hashCode look only at keyword and isOnlyBold, so
 * two queries with different filters or order collapse to one in sets and map keys.
 */
package com.zaltafen.searchlisting.domain.model

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import java.util.Date

@Deprecated("")
data class QueryOffer(
    val id: SearchId? = null,
    val keyword: String? = null,
    val normalizedJobTitleIds: List<String>? = null,
    var order: SearchResultOrderType = SearchResultOrderType.None,
    val isRetrieveFacets: Boolean = true,
    val selectedFacets: List<SelectedFacet> = arrayListOf(),
    val salaryFilter: SelectedSalary? = null,
    val selectedSinceDate: SinceDateFilter = SinceDateFilter.AllResults,
    val isOnlyBold: Boolean = false,
    val zonaTracy: OfferReferer? = null,
    private val lastSearch: Date? = null,
    val saveSearch: Boolean = true,
    val searchType: SearchType = SearchType.ByParameters
) {

    // A query is normalized when it carries autocomplete job title ids.
    val isNormalized: Boolean
        get() = !normalizedJobTitleIds.isNullOrEmpty()

    // Two queries are considered equal when only keyword and bold flag match
    override fun equals(other: Any?): Boolean {
        if (other !is QueryOffer) {
            return false
        }
        return (isOnlyBold == other.isOnlyBold && keyword == other.keyword)
    }

    override fun hashCode(): Int {
        // keyword is nullable; Kotlin's hashCode on null gives 0, so null keywords hash alike,
        // matching equals treating two nulls as equal.
        var result = keyword.hashCode()
        result = 31 * result + isOnlyBold.hashCode()
        return result
    }

    /**
     * Prints every constructor property, private lastSearch included, even though equality uses
     * only two of them.
     */
    override fun toString(): String {
        return "QueryOffer(id=$id, keyword=$keyword, normalizedJobTitleIds=$normalizedJobTitleIds, order=$order, isRetrieveFacets=$isRetrieveFacets, selectedFacets=$selectedFacets, salaryFilter=$salaryFilter, selectedSinceDate=$selectedSinceDate, isOnlyBold=$isOnlyBold, zonaTracy=$zonaTracy, lastSearch=$lastSearch, saveSearch=$saveSearch, searchType=$searchType)"
    }
}

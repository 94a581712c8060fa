/*
 * Immutable search criteria coming from the home screen.
 */
package com.zaltafen.home.domain

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchlisting.domain.model.SelectedFacet
import com.zaltafen.searchlisting.domain.model.SelectedSalary
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

/**
 * Only referrer has no default, so callers must pass it, even as null; the other defaults give an
 * unfiltered search with an empty keyword, no facets or salary, all dates and no ordering.
 */
data class SearchHomeQuery(
    val searchId: SearchId? = null,
    val keyword: String = "",
    val jobTitleIds: List<String>? = null,
    val referrer: OfferReferer?,
    val selectedFacets: List<SelectedFacet> = emptyList(),
    val selectedSalary: SelectedSalary? = null,
    val selectedSinceDate: SinceDateFilter = SinceDateFilter.AllResults,
    val order: SearchResultOrderType = SearchResultOrderType.None,
)

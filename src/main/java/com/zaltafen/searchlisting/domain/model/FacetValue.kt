/*
 * Holds one facet option's key, display name and its count.
 */
package com.zaltafen.searchlisting.domain.model

@Deprecated("use SearchResultsListSection data layer instead to represent the user search")
data class FacetValue(val key: String, val name: String, val count: Int)

/*
 * Holds a facet's key, display name and its list of values.
 */
package com.zaltafen.searchlisting.domain.model

@Deprecated("use SearchResultsListSection data layer instead to represent the user search")
data class Facet(val key: String, val name: String, val values: List<FacetValue>)

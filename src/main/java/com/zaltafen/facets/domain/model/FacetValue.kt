/*
 * One facet option with a wrapped key, a name and a count that may be null.
 */
package com.zaltafen.facets.domain.model

data class FacetValue(
    val key: FacetValueKey,
    val name: String,
    val count: Int?
)

/*
 * Pairs a facet key and name with its list of values.
 */
package com.zaltafen.feature.search.domain

data class Facet(
    val key: String,
    val name: String,
    val values: List<FacetValue>
)

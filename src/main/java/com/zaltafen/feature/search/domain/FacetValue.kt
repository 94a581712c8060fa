/*
 * Holds one facet value's key and name with its count.
 */
package com.zaltafen.feature.search.domain

data class FacetValue(
    val key: String,
    val name: String,
    val count: Int
)

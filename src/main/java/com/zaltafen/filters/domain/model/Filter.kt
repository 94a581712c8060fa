/*
 * Holds one filter category with its selected string values.
 */
package com.zaltafen.filters.domain.model

data class Filter(
    val type: FilterType,
    val values: List<String>
)

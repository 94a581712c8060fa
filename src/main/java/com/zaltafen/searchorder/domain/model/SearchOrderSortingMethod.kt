/*
 * Pairs a search result order type with whether it can be chosen.
 */
package com.zaltafen.searchorder.domain.model

data class SearchOrderSortingMethod(
    val type: SearchResultOrderType,
    val enabled: Boolean
)

/*
 * Screen state holding the selected result order and the list of sorting methods available to
 * choose from.
 */
package com.zaltafen.searchorder.ui

import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.ui.model.SearchOrderSortingMethodUiModel

data class SearchOrderState(
    val selectedOrder: SearchResultOrderType,
    val availableSortingMethods: List<SearchOrderSortingMethodUiModel>
)

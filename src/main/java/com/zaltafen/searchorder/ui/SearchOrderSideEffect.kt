/*
 * Side effects the screen reacts to; applying an order carries the chosen type.
 */
package com.zaltafen.searchorder.ui

import com.zaltafen.searchorder.domain.model.SearchResultOrderType

sealed interface SearchOrderSideEffect {
    data class SearchOrderApplied(val appliedOrder: SearchResultOrderType) : SearchOrderSideEffect
}

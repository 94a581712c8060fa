/*
 * Outcome of the order screen: either the newly chosen order type or a cancellation.
 */
package com.zaltafen.searchorder.ui.navigation

import com.zaltafen.searchorder.domain.model.SearchResultOrderType

sealed interface SearchOrderResponse {
    data class Success(val newOrder: SearchResultOrderType) : SearchOrderResponse
    data object Cancelled : SearchOrderResponse
}

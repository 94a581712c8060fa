/*
 * Wraps each domain order type in an enum constant so the ordering can be passed as a navigation
 * argument.
 */
package com.zaltafen.app.searchlisting.view.navigation

import com.zaltafen.searchorder.domain.model.SearchResultOrderType

enum class OrderParam(
    val searchResultOrderType: SearchResultOrderType
) {
    None(SearchResultOrderType.None),
    UpdatedDate(SearchResultOrderType.UpdatedDate),
    Relevance(SearchResultOrderType.Relevance),
    ;

    companion object {
        fun from(searchResultOrderType: SearchResultOrderType): OrderParam {
            // Throws NoSuchElementException when no constant wraps the given type.
            return values().first { value -> value.searchResultOrderType == searchResultOrderType }
        }
    }
}

/*
 * Pairs each UI order value with one domain search-result order type, so either can be converted
 * to the other.
 */
package com.zaltafen.searchlisting.ui.model

import com.zaltafen.searchorder.domain.model.SearchResultOrderType

enum class OrderParam(val searchResultOrderType: SearchResultOrderType) {
    None(SearchResultOrderType.None),
    UpdatedDate(SearchResultOrderType.UpdatedDate),
    Relevance(SearchResultOrderType.Relevance);

    companion object {
        /**
         * Scans the entries in order and throws NoSuchElementException if no entry wraps the given
         * type.
         */
        fun from(searchResultOrderType: SearchResultOrderType): OrderParam =
            OrderParam.entries.first { it.searchResultOrderType == searchResultOrderType }
    }
}

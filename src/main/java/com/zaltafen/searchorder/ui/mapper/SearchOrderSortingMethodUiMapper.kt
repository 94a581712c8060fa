/*
 * Turns a domain sorting method into the UI model the order screen shows. It copies the type and
 * enabled flag, and resolves the label and caption strings through the injected string provider.
 * Only UpdatedDate and Relevance have strings. A None type makes both lookups throw
 * IllegalStateException, so callers must filter it out before mapping.
 */
package com.zaltafen.searchorder.ui.mapper

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.searchorder.domain.model.SearchOrderSortingMethod
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.ui.R
import com.zaltafen.searchorder.ui.model.SearchOrderSortingMethodUiModel

class SearchOrderSortingMethodUiMapper(private val stringProvider: StringProvider) {

    /**
     * Kotlin evaluates the arguments left to right, so the label is resolved before the caption. A
     * None type therefore fails on the label lookup first.
     */
    fun toUi(model: SearchOrderSortingMethod): SearchOrderSortingMethodUiModel {
        return SearchOrderSortingMethodUiModel(
            type = model.type,
            enabled = model.enabled,
            label = model.label(),
            caption = model.caption()
        )
    }

    private fun SearchOrderSortingMethod.label(): String {
        return when (type) {
            SearchResultOrderType.UpdatedDate -> stringProvider.getString(R.string.search_order_updated)
            SearchResultOrderType.Relevance -> stringProvider.getString(R.string.search_order_relevance)
            SearchResultOrderType.None -> error("Non supported SearchResultOrderType")
        }
    }

    private fun SearchOrderSortingMethod.caption(): String {
        return when (type) {
            SearchResultOrderType.UpdatedDate -> stringProvider.getString(R.string.search_order_updated_subtitle)
            SearchResultOrderType.Relevance -> stringProvider.getString(R.string.search_order_relevance_subtitle)
            SearchResultOrderType.None -> error("Non supported SearchResultOrderType")
        }
    }
}

/*
 * Parcelable sort choice for search results, which defaults to updated date with relevance sorting
 * allowed.
 */
package com.zaltafen.app.offers.view.screen.searchresult

import android.os.Parcelable

import com.zaltafen.app.offers.domain.model.SearchResultsListSection
import com.zaltafen.feature.search.domain.SearchResultOrderType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderState(
    val selectedOrder: SearchResultOrderType = SearchResultOrderType.UpdatedDate,
    val isOrderByRelevanceEnabled: Boolean = true
) : Parcelable {
    companion object {
        /**
         * Copies the section's sort order, and enables relevance only if the section lists
         * Relevance among its available sorting methods.
         */
        fun build(searchResultsListSection: SearchResultsListSection) =
            OrderState(
                selectedOrder = searchResultsListSection.sortBy,
                isOrderByRelevanceEnabled = searchResultsListSection.availableSortingMethods
                    .contains(SearchResultOrderType.Relevance)
            )
    }
}

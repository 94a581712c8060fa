/*
 * Builds the sort options offered to the user: every SearchResultOrderType except None, in
 * declaration order, each flagged enabled or disabled, computed inside the useCase wrapper.
 */
package com.zaltafen.searchorder.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.searchorder.domain.model.SearchOrderSortingMethod
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

class ObtainSearchOrderAvailableSortingMethodsUseCase {

    suspend fun obtainAvailableSortingMethods(
        isOrderByRelevanceEnabled: Boolean,
    ): List<SearchOrderSortingMethod> =
        useCase {
            SearchResultOrderType.entries.filterNot { it == SearchResultOrderType.None }
                .map { sorting ->
                    SearchOrderSortingMethod(
                        type = sorting,
                        enabled = sorting != SearchResultOrderType.Relevance || isOrderByRelevanceEnabled
                    )
                }
        }
}

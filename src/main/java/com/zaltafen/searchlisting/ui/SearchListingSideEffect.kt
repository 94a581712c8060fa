/*
 * Defines the closed set of one-time events that the search listing sends to its screen. Each
 * event is either a data class carrying the values its handler needs or a data object with no
 * payload. Because the interface is sealed, a `when` over these events can be exhaustive.
 */
package com.zaltafen.searchlisting.ui

import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

sealed interface SearchListingSideEffect {
    /**
     * Carries the keyword, the autocomplete job title ids (which may be null) and the filters
     * currently applied.
     */
    data class ShowFilters(
        val keyword: String,
        val autocompleteJobTitleIds: List<String>?,
        val appliedFilters: Filters
    ) : SearchListingSideEffect

    data class ShowOrder(
        val currentOrder: SearchResultOrderType,
        val availableSortingMethods: List<SearchResultOrderType>
    ) : SearchListingSideEffect

    data class ShowAiSnackBar(val text: String) : SearchListingSideEffect

    data class NavigateToSearchForm(val searchFormParams: SearchFormParams) : SearchListingSideEffect

    data object NavigateToHome : SearchListingSideEffect

    data object ResetScrollPosition : SearchListingSideEffect

    data object ShowMatchingSectionInfo : SearchListingSideEffect

    data object ShowTooltipBox : SearchListingSideEffect
}

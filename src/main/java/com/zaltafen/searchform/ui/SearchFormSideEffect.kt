/*
 * One-off events from the search form: a search by full parameters, a search by id, and three
 * error notices.
 */
package com.zaltafen.searchform.ui

import com.zaltafen.filters.ui.navigation.FilterParam

sealed interface SearchFormSideEffect {
    data class SearchPerformedByParams(
        val keyword: String,
        val jobTitleIds: List<String>,
        val filters: List<FilterParam>,
        val radius: Int,
    ) : SearchFormSideEffect
    data class SearchPerformedById(val searchId: Long) : SearchFormSideEffect
    data object ShowNotSelectedLocationError : SearchFormSideEffect
    data object ShowLoadLocationsError : SearchFormSideEffect
    data object ShowDeleteError : SearchFormSideEffect
}

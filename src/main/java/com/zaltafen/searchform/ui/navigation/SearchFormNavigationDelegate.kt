/*
 * Declares search form navigation: two shared flows emit bar results and keyword-clear events, and
 * three methods start a search by id, by AI prompt or by explicit parameters.
 */
package com.zaltafen.searchform.ui.navigation

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.filters.ui.navigation.FilterParam

import kotlinx.coroutines.flow.SharedFlow

interface SearchFormNavigationDelegate : NavigationDelegate {
    val result: SharedFlow<SearchFormBar>
    val clearKeyword: SharedFlow<Unit>
    fun navigateToSearchById(searchId: Long)
    fun navigateToSearchByAi(prompt: String)
    fun navigateToSearchByParams(
        keyword: String,
        jobTitleIds: List<String>,
        filters: List<FilterParam>,
        radius: Int
    )
}

/*
 * Lets the search results screen open filters with its query, job title ids and current state, and
 * receive filter results back through a shared flow.
 */
package com.zaltafen.app.searchlisting.view.navigation

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.filters.ui.navigation.FacetsResultParams
import com.zaltafen.searchlisting.ui.model.FiltersState
import kotlinx.coroutines.flow.MutableSharedFlow

interface SearchResultNavigationDelegate : NavigationDelegate {

    fun navigateToFilters(query: String, autocompleteJobTitleIds: List<String>?, currentFiltersState: FiltersState)

    val filtersSuccessResult: MutableSharedFlow<FacetsResultParams>
}

/*
 * Opens the filters screen from search results and hands back the filters the user applies.
 * navigateToFilters maps the query, autocomplete ids and current filter state to launch params,
 * and the registered result callback emits each successful result into filtersSuccessResult for
 * collectors.
 */
package com.zaltafen.app.searchlisting.view.navigation

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.zaltafen.filters.ui.navigation.FacetsActivityContract
import com.zaltafen.filters.ui.navigation.FacetsNavigationParams
import com.zaltafen.filters.ui.navigation.FacetsResponse
import com.zaltafen.filters.ui.navigation.FacetsResultParams
import com.zaltafen.searchlisting.ui.model.FiltersState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SearchResultNavigationDelegateImpl(
    private val activity: AppCompatActivity,
    filtersActivityResultContract: FacetsActivityContract,
    private val filtersNavigationMapper: FiltersNavigationMapper,
) : SearchResultNavigationDelegate {

    /**
     * With no replay or buffer, emit waits for active collectors, and a result emitted while
     * nobody collects is dropped.
     */
    override val filtersSuccessResult: MutableSharedFlow<FacetsResultParams> = MutableSharedFlow()

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this delegate
     * must be built during activity creation.
     */
    private val filtersLauncher: ActivityResultLauncher<FacetsNavigationParams> = activity.registerForActivityResult(
        filtersActivityResultContract,
    ) { result ->
        // Only applied filters are handed on; a cancelled filters screen changes nothing.
        if (result is FacetsResponse.Success) {
            // emit suspends, so it runs in the activity's lifecycle scope and is cancelled if the
            // activity is destroyed.
            activity.lifecycleScope.launch {
                filtersSuccessResult.emit(result.facets)
            }
        }
    }

    override fun navigateToFilters(query: String, autocompleteJobTitleIds: List<String>?, currentFiltersState: FiltersState) {
        val params = filtersNavigationMapper.map(query, autocompleteJobTitleIds, currentFiltersState)
        filtersLauncher.launch(params)
    }
}

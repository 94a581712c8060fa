/*
 * Shows the filters list and, on top of it, a facet detail while one is open, passing user actions
 * to FiltersViewModel and turning its side effects into UI changes. An OpenFacetDetail side effect
 * stores the detail in facetDetailState, ApplyFilters hands the final params to applyFilters, and
 * ScrollToTop animates the list back to its first item. While facetDetailState holds a value,
 * FacetDetailComponent is composed after IJScreen. Each of its callbacks clears that state first,
 * which closes the detail, and then passes the choice to the view model, which updates the
 * selected filters.
 */
package com.zaltafen.filters.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.facets.domain.event.FiltersViewed
import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.detail.FacetDetailComponent
import com.zaltafen.filters.ui.model.FacetDetail
import com.zaltafen.filters.ui.model.FiltersSideEffect
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun FiltersScreen(
    filterParams: FiltersNavigationParams,
    model: FiltersViewModel = koinViewModel { parametersOf(filterParams) },
    applyFilters: (FiltersNavigationParams) -> Unit
) {
    // Holds the facet detail that is open, or null when none is shown; remember keeps it across
    // recompositions, and listState is shared with the ScrollToTop handler below.
    val facetDetailState = remember { mutableStateOf<FacetDetail?>(null) }
    val listState = rememberLazyListState()

    // The content lambda gets the latest uiState, and side effects are collected inside it, so the
    // handlers can launch coroutines such as the scroll animation.
    IJScreen(
        screenScope = rememberScreenScope(model),
        screen = FiltersViewed(),
        content = { uiState ->
            ScreenSideEffectHandler(this) { sideEffect: FiltersSideEffect ->
                when (sideEffect) {
                    is FiltersSideEffect.OpenFacetDetail -> {
                        // Setting this recomposes the screen, and the non-null branch at the
                        // bottom then draws the detail.
                        facetDetailState.value = sideEffect.facetDetail
                    }
                    is FiltersSideEffect.ApplyFilters -> applyFilters(sideEffect.filters)
                    is FiltersSideEffect.ScrollToTop -> launch { listState.animateScrollToItem(0) }
                }
            }

            FiltersListPage(
                uiState = uiState,
                lazyListState = listState,
                onFacetRemove = model::removeSelectedFilter,
                onFacetClick = model::onFacetOpen,
                onClearFilters = model::clearFilters,
                onApplyFilters = model::onApply
            )
        }
    )

    // Reading the state once into a local lets the null check smart-cast it for the call below.
    val detail = facetDetailState.value
    if (detail != null) {
        // Every callback sets the state to null before calling the model, so the detail closes
        // even if the model's update leaves the selection unchanged.
        FacetDetailComponent(
            facetDetail = detail,
            onMultichoiceFacetsSelected = { type: FilterType, values: Set<FacetValue> ->
                facetDetailState.value = null
                model.onMultichoiceFacetsSelected(type, values)
            },
            onSalaryFacetSelected = { filter: SalaryFilter? ->
                facetDetailState.value = null
                model.onFacetSalaryClose(filter)
            },
            onSinceDateFacetSelected = { sinceDate: SinceDateFilter ->
                facetDetailState.value = null
                model.onFacetSinceDateClose(sinceDate)
            }
        )
    }
}

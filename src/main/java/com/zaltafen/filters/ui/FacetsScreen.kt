/*
 * Renders the filter facets screen from a view model that Koin builds with the navigation params,
 * showing a full-screen loader or the facets list depending on state. The view model's side
 * effects either hand the chosen filters back to the caller through sendFilters or request a
 * detail dialog. The requested dialog is kept in remembered local state, not in the view model,
 * and drawn after the main content. Each dialog's result clears that local state first and is then
 * reported to the view model. FacetDetailComponent picks the dialog from the side effect's
 * subtype.
 */
package com.zaltafen.filters.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.viewmodel.IJScreen
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.facets.domain.event.FiltersViewed
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.detail.multiple.FacetDetailMultiChoiceDialog
import com.zaltafen.filters.ui.detail.salary.FacetDetailSalaryDialog
import com.zaltafen.filters.ui.detail.sincedate.FacetDetailSinceDateDialog
import com.zaltafen.filters.ui.model.FacetMultiSelectItemUiModel
import com.zaltafen.filters.ui.model.FacetsSideEffect
import com.zaltafen.filters.ui.model.FacetsState
import com.zaltafen.filters.ui.navigation.FacetsNavigationParams
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The default viewModel is resolved with filterParams as its Koin parameter, so passing a view
 * model explicitly bypasses those params.
 */
@Composable
public fun FacetsScreen(
    filterParams: FacetsNavigationParams,
    viewModel: FacetsViewModel = koinViewModel { parametersOf(filterParams) },
    close: () -> Unit,
    sendFilters: (FacetsNavigationParams) -> Unit
) {
    // Back presses go straight to close without involving the view model.
    addBackPressedCallback { close() }
    // Detail dialog currently shown on top of the facets list, if any
    var detailSideEffect by remember { mutableStateOf<FacetsSideEffect.OpenFacetDetail?>(null) }

    // SendFilters leaves the screen at once, while OpenFacetDetail is only stored, so the dialog
    // appears on the next recomposition.
    IJScreen(
        model = viewModel,
        screenView = FiltersViewed(),
        sideEffect = { _, sideEffect ->
            when (sideEffect) {
                is FacetsSideEffect.SendFilters -> sendFilters(sideEffect.filters)
                is FacetsSideEffect.OpenFacetDetail -> detailSideEffect = sideEffect
            }
        },
        topBar = { FacetsTopBar() }
    ) { state ->
        when (state) {
            FacetsState.Loading -> FullScreenLoading()
            is FacetsState.FacetsList -> FacetsListPage(
                state = state,
                onFacetClick = { viewModel.onFacetOpen(type = it.type) },
                onClearFilters = { viewModel.clearFilters() },
                onApplyFilters = { viewModel.onApply() }
            )
        }
    }

    // A new OpenFacetDetail replaces the stored one, so at most one dialog is shown, and setting
    // it to null in each callback removes the dialog from composition.
    detailSideEffect?.let {
        FacetDetailComponent(
            sideEffect = it,
            onMultiSelectConfirm = { type, values ->
                detailSideEffect = null
                viewModel.onFacetDetailMultiSelectClose(type, values)
            },
            onSalaryConfirm = { selectedIdx, rangeKey ->
                detailSideEffect = null
                viewModel.onFacetSalaryClose(selectedIdx, rangeKey)
            },
            onSalaryReset = {
                detailSideEffect = null
                viewModel.onFacetSalaryCloseWithReset()
            },
            onSinceDateConfirm = { date ->
                detailSideEffect = null
                viewModel.onFacetSinceDateClose(date)
            }
        )
    }
}

/**
 * Multi-choice dialogs report a facet type with its items, salary reports a selected index and
 * range key or a reset, and since-date reports the picked filter.
 */
@Composable
private fun FacetDetailComponent(
    sideEffect: FacetsSideEffect.OpenFacetDetail,
    onMultiSelectConfirm: (FilterType, List<FacetMultiSelectItemUiModel>) -> Unit,
    onSalaryConfirm: (Int, SalaryRangeKey) -> Unit,
    onSalaryReset: () -> Unit,
    onSinceDateConfirm: (SinceDateFilter) -> Unit
) {
    when (sideEffect) {
        is FacetsSideEffect.OpenFacetDetail.MultiChoiceList -> {
            FacetDetailMultiChoiceDialog(
                sideEffect = sideEffect,
                onConfirm = { type, values -> onMultiSelectConfirm(type, values) }
            )
        }
        is FacetsSideEffect.OpenFacetDetail.Salary -> {
            FacetDetailSalaryDialog(
                sideEffect = sideEffect,
                onConfirm = onSalaryConfirm,
                onReset = onSalaryReset
            )
        }
        is FacetsSideEffect.OpenFacetDetail.SinceDate -> {
            FacetDetailSinceDateDialog(
                sideEffect = sideEffect,
                onConfirm = onSinceDateConfirm
            )
        }
    }
}

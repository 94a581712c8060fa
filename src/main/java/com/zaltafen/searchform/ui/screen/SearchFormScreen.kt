/*
 * Connects the search form view model to navigation and the scaffold. Back presses are tracked
 * before being passed on. Results from the navigation delegate refresh the view model's data, and
 * keyword-clear signals reset the keyword in the form. View model side effects become snackbars or
 * navigation calls, and page callbacks are bound straight to view model methods, so state flows
 * out through uiState and one-off events through side effects.
 */
package com.zaltafen.searchform.ui.screen

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.searchform.ui.R
import com.zaltafen.searchform.ui.SearchFormSideEffect
import com.zaltafen.searchform.ui.SearchFormViewModel
import com.zaltafen.searchform.ui.events.SearchOffersViewed
import com.zaltafen.searchform.ui.navigation.SearchFormNavigationDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SearchFormScreen(
    viewModel: SearchFormViewModel = koinViewModel(),
    navigationDelegate: SearchFormNavigationDelegate
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The callback tracks the event, then disables itself before re-dispatching, so the dispatcher
    // hands the press to another handler instead of back to this one. With no dispatcher owner,
    // backDispatcher is null and the press ends after tracking.
    addBackPressedCallback {
        viewModel.trackBackEvent()
        this.isEnabled = false
        backDispatcher?.onBackPressed()
    }

    // A constant key starts this collector once when the screen enters composition, and
    // recomposition never restarts it. On each result it refreshes recent searches and the last
    // search, then applies the emitted bar value.
    LaunchedEffect(null) {
        navigationDelegate.result.onEach { searchFormBar ->
            viewModel.refreshRecentSearches()
            viewModel.refreshLastSearch()
            viewModel.refreshSearchFormBar(searchFormBar)
        }.launchIn(this)
    }

    val bottomSheetVisibility = rememberIjBottomSheetState()
    val scaffoldState = rememberIJScaffoldState(bottomSheetState = bottomSheetVisibility)
    val screenScope = rememberScreenScope(viewModel)

    IJScreen(
        screenScope = screenScope,
        screen = SearchOffersViewed()
    ) { uiState ->
        val clearKeyword = navigationDelegate.clearKeyword
        // This lets the long-running keyword collector below read the newest uiState without
        // restarting whenever the state changes.
        val latestUiState = rememberUpdatedState(uiState)

        // Keyed on the flow instance, so collection restarts only if the delegate exposes a
        // different clearKeyword flow.
        LaunchedEffect(clearKeyword) {
            navigationDelegate.clearKeyword.onEach {
                val currentUiState = latestUiState.value
                // Signals arriving while the state is not Success are dropped, since there is no
                // form data to copy. For example, keyword "nurse" becomes "" and every other form
                // field stays as it was.
                if (currentUiState is UiState.Success) {
                    viewModel.changeFormData(currentUiState.state.formData.copy(keyword = ""))
                }
            }.launchIn(this)
        }

        // Snackbar branches launch their own coroutine so the handler does not wait for the
        // snackbar. The delete error uses the Error type and both location messages use Info.
        // Search results navigate directly, by id or by the keyword, job title ids, filters and
        // radius.
        ScreenSideEffectHandler(this) { sideEffect ->
            when (sideEffect) {
                is SearchFormSideEffect.ShowDeleteError -> launch {
                    scaffoldState.ijSnackbarState.showSnackbar(
                        resId = R.string.search_form_delete_error,
                        type = IJSnackbarType.Error
                    )
                }
                is SearchFormSideEffect.ShowLoadLocationsError -> launch {
                    scaffoldState.ijSnackbarState.showSnackbar(
                        resId = R.string.search_form_load_location_error,
                        type = IJSnackbarType.Info
                    )
                }
                is SearchFormSideEffect.ShowNotSelectedLocationError -> launch {
                    scaffoldState.ijSnackbarState.showSnackbar(
                        resId = R.string.search_form_not_selected_location_error,
                        type = IJSnackbarType.Info
                    )
                }
                is SearchFormSideEffect.SearchPerformedById -> {
                    navigationDelegate.navigateToSearchById(sideEffect.searchId)
                }
                is SearchFormSideEffect.SearchPerformedByParams -> {
                    navigationDelegate.navigateToSearchByParams(
                        keyword = sideEffect.keyword,
                        jobTitleIds = sideEffect.jobTitleIds,
                        filters = sideEffect.filters,
                        radius = sideEffect.radius
                    )
                }
            }
        }

        // Every page action is forwarded to the view model by method reference, and its effects
        // return through uiState or the side effects above.
        SearchFormPage(
            uiState = uiState,
            ijScaffoldState = scaffoldState,
            onFormDataChanged = viewModel::changeFormData,
            onRecentSearchClicked = viewModel::performSearchById,
            onRecentSearchDeleted = viewModel::deleteRecentSearch,
            onLocationClicked = viewModel::onLocationSelected,
            onClearKeywordClick = viewModel::clearKeyword,
            onClearLocationClick = viewModel::clearLocation,
            onSearchClicked = viewModel::performSearch,
            onLocationFieldClicked = viewModel::onLocationRequested,
            onSearchWithRadiusClicked = viewModel::onSearchWithRadiusClicked,
            onSearchWithRadiusRequested = viewModel::onSearchWithRadiusRequested,
            onMapLoaded = viewModel::onMapLoaded
        )
    }
}

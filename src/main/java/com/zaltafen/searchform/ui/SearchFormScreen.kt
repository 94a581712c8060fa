/*
 * Shows the search form and links SearchFormViewModel to SearchFormPage. The model's side effects
 * become navigation calls or snackbar messages. Each result that comes back through the navigation
 * delegate refreshes recent searches, the last search and the form bar. The delegate's
 * clearKeyword stream empties the keyword field. A back press is first reported to the model and
 * then passed on.
 */
package com.zaltafen.searchform.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.base.compose.viewmodel.IJScreen
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.searchform.ui.R
import com.zaltafen.searchform.ui.events.SearchOffersViewed
import com.zaltafen.searchform.ui.navigation.SearchFormNavigationDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Suppress("ComposeParameterOrder")
@Composable
fun SearchFormScreen(
    model: SearchFormViewModel = koinViewModel(),
    navigationDelegate: SearchFormNavigationDelegate,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The callback turns itself off before dispatching again, so the dispatcher hands the back
    // press to the next enabled handler instead of looping back into this block.
    addBackPressedCallback {
        model.trackBackEvent()
        isEnabled = false
        backDispatcher?.onBackPressed()
    }

    // A constant key starts this collector once and keeps it for as long as the screen stays in
    // composition. The recent and last searches are refreshed first, and then the form bar
    // receives the returned value.
    LaunchedEffect(null) {
        navigationDelegate.result.onEach {
            model.refreshRecentSearches()
            model.refreshLastSearch()
            model.refreshSearchFormBar(it)
        }.launchIn(this)
    }
    val snackbarState = rememberIJSnackbarHostState()
    // Both search side effects navigate away. The three error side effects each show a snackbar in
    // its own launched coroutine, so handling them does not block; only the delete failure uses
    // the Error type.
    IJScreen(
        screenEventTracker = SearchOffersViewed(),
        model = model,
        snackbarHostState = snackbarState,
        buildSideEffect = { sideEffect ->
            when (sideEffect) {
                is SearchFormSideEffect.SearchPerformedByParams -> navigationDelegate.navigateToSearchByParams(
                    keyword = sideEffect.keyword,
                    jobTitleIds = sideEffect.jobTitleIds,
                    filters = sideEffect.filters
                )
                is SearchFormSideEffect.SearchPerformedById ->
                    navigationDelegate.navigateToSearchById(sideEffect.searchId)
                is SearchFormSideEffect.ShowLoadLocationsError -> launch {
                    snackbarState.showSnackbar(
                        messageRes = R.string.search_form_load_location_error,
                        type = IJSnackbarType.Info
                    )
                }
                is SearchFormSideEffect.ShowDeleteError -> launch {
                    snackbarState.showSnackbar(
                        messageRes = R.string.search_form_delete_error,
                        type = IJSnackbarType.Error
                    )
                }
                is SearchFormSideEffect.ShowNotSelectedLocationError -> launch {
                    snackbarState.showSnackbar(
                        messageRes = R.string.search_form_not_selected_location_error,
                        type = IJSnackbarType.Info
                    )
                }
            }
        },
    ) { state ->
        val clearKeywordEffect = navigationDelegate.clearKeyword
        // The effect below is keyed only on the clearKeyword stream, so it does not restart when
        // state changes. Reading latestState.value keeps the current form data and clears only
        // freeKeywords.
        val latestState = rememberUpdatedState(state)
        LaunchedEffect(clearKeywordEffect) {
            navigationDelegate.clearKeyword.onEach {
                model.changeFormData(latestState.value.formData.copy(freeKeywords = ""))
            }.launchIn(this)
        }

        // Every page callback goes directly to a model method, and the page itself only renders
        // state.
        SearchFormPage(
            state = state,
            onFormDataChanged = model::changeFormData,
            onRecentSearchClicked = model::performSearchById,
            onRecentSearchDeleted = model::deleteRecentSearch,
            onLocationClicked = model::onLocationSelected,
            onClearKeywordClick = model::clearKeyword,
            onClearLocationClick = model::clearLocation,
            onSearchClicked = model::performSearch,
            onLocationFieldClicked = model::onLocationRequested,
        )
    }
}

/*
 * Renders a paged list of applications for one visibility status and turns the view model's output
 * into UI. ApplicationsListScreen gets a view model for that status, refreshes it on start and
 * resume, and feeds hidden-application navigation results back into it. The view model's UI state
 * goes to ApplicationListPage, which picks loading, empty or success content. One-off side effects
 * go through handleSideEffects to navigation delegates, the shared list scroll state, the snackbar
 * host or the caller's callbacks.
 */
package com.zaltafen.applications.ui.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zaltafen.applications.ui.R
import com.zaltafen.applications.ui.navigation.ApplicationDetailParams
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsListNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsNavigationResult
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.compose.lifecycle.OnResume
import com.zaltafen.base.compose.lifecycle.OnStart
import com.zaltafen.base.compose.scaffold.IJScaffoldScope
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Both callbacks default to no-ops, so a caller that ignores visibility changes or certificate
 * links can omit them.
 */
@Composable
fun IJScaffoldScope.ApplicationsListScreen(
    params: ApplicationListVisibilityParam,
    // One view model instance per visibility status
    viewModel: ApplicationsListViewModel = koinViewModel(
        key = params.visibilityStatus.name,
        parameters = { parametersOf(params) },
    ),
    navigationDelegate: ApplicationsListNavigationDelegate,
    applicationSearchOffersNavigationDelegate: ApplicationSearchOffersNavigationDelegate,
    onItemVisibilityChanged: () -> Unit = {},
    onShowBae: (url: String) -> Unit = {},
) {
    // The snackbar host is read here during composition because handleSideEffects is a plain
    // function and cannot read a composition local itself.
    val snackbarState = LocalIjSnackbarHostState.current
    // The list state is created once at screen level and shared with the page content, so a
    // RestartScrollList side effect scrolls the very list being shown.
    val listState = rememberLazyListState()

    // The visibility status is passed to each lifecycle hook along with its block.
    OnStart(params.visibilityStatus) {
        viewModel.onRetry()
    }
    OnResume(params.visibilityStatus) {
        // The view model's onResume runs before screen tracking on every resume.
        viewModel.onResume()
        viewModel.trackScreen()
    }
    // Collection restarts if the delegate exposes a different flow instance. Only
    // HiddenApplicationResult values reach the view model, and every other navigation result is
    // dropped here.
    LaunchedEffect(navigationDelegate.navigationResult) {
        navigationDelegate.navigationResult.filterIsInstance<ApplicationsNavigationResult.HiddenApplicationResult>()
            .collect(viewModel::onHiddenApplicationResult)
    }

    IJScreen(rememberScreenScope(viewModel), null) { state ->
        ScreenSideEffectHandler { sideEffect ->
            handleSideEffects(
                sideEffect,
                onItemVisibilityChanged,
                listState,
                onShowBae,
                navigationDelegate,
                snackbarState,
                applicationSearchOffersNavigationDelegate,
            )
        }
        // The scaffold receiver is passed explicitly because ApplicationListPage takes it as a
        // parameter instead of being an extension. The view model and navigation delegate are
        // passed where OfferListDelegate and OfferListNavigationDelegate are expected, so their
        // types must implement those interfaces.
        ApplicationListPage(this@ApplicationsListScreen, state, viewModel, listState, navigationDelegate)
    }
}

/**
 * The CoroutineScope receiver lets suspending work, scrolling and showing a snackbar, be launched
 * without blocking the side-effect handler.
 */
private fun CoroutineScope.handleSideEffects(
    sideEffect: ApplicationsListSideEffect,
    onItemVisibilityChanged: () -> Unit,
    scrollState: LazyListState,
    onShowBae: (url: String) -> Unit,
    navigationDelegate: ApplicationsListNavigationDelegate,
    snackbarState: IJSnackbarHostState,
    applicationSearchOffersNavigationDelegate: ApplicationSearchOffersNavigationDelegate,
) {
    when (sideEffect) {
        is ApplicationsListSideEffect.VisibilityStatusChanged -> onItemVisibilityChanged()
        is ApplicationsListSideEffect.RestartScrollList -> launch { scrollState.scrollToItem(0) }
        is ApplicationsListSideEffect.ShowBaeCertificate -> onShowBae(sideEffect.url)
        is ApplicationsListSideEffect.NavigateToApplicationDetail ->
            navigationDelegate.navigateToApplicationDetail(
                ApplicationDetailParams(
                    sideEffect.code,
                ),
            )
        // Matched without is, so SearchOffers is a single object. A failed offer search shows a
        // fixed message as an Info snackbar, not an error.
        ApplicationsListSideEffect.Error.SearchOffers ->
            launch {
                snackbarState.showSnackbar(
                    R.string.application_list_item_offer_search_error,
                    type = IJSnackbarType.Info,
                )
            }
        is ApplicationsListSideEffect.NavigateToSearchOffers ->
            applicationSearchOffersNavigationDelegate.navigateToSearch(
                sideEffect.params,
            )
    }
}

@Composable
private fun ApplicationListPage(
    scope: IJScaffoldScope,
    state: UiState<Unit, ApplicationListState>,
    delegate: OfferListDelegate,
    listState: LazyListState,
    navigationDelegate: OfferListNavigationDelegate,
) {
    with(scope) {
        // DefaultPageContent takes the whole UiState, and this lambda only has to handle the three
        // ApplicationListState page variants.
        DefaultPageContent(state) { pageState ->
            when (pageState) {
                ApplicationListState.Loading -> ApplicationListLoadingContent()
                is ApplicationListState.Empty ->
                    ApplicationListEmptyStatePage(
                        pageState,
                        pageState.onLoginRequest,
                        pageState.onSectionsUpdate,
                        pageState.onOfferEvent,
                        delegate,
                        navigationDelegate,
                    )
                is ApplicationListState.Success -> {
                    // Each user action is passed as its own callback taken from the success state,
                    // so the content never calls the view model directly.
                    ApplicationListContent(
                        pageState,
                        listState,
                        pageState.onApplicationDetailRequested,
                        pageState.onApplicationShowSimilarOffersRequested,
                        pageState.onApplicationChangeVisibilityRequested,
                        pageState.onLoginRequest,
                        pageState.onLoadMore,
                        pageState.onSectionsUpdate,
                        pageState.onOfferEvent,
                        delegate,
                        navigationDelegate,
                    )
                }
            }
        }
    }
}

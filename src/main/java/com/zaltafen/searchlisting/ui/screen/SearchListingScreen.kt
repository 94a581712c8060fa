/*
 * Hosts the search listing screen: it gets a view model from Koin built with the given params and
 * connects it to navigation, analytics and the page UI. Results from the navigation delegate go
 * into the view model, and segmentation is refreshed on start. User actions on the page call
 * view-model methods, and the view model answers with side effects that the handler below turns
 * into scrolling, navigation, a tooltip, a bottom sheet or a snackbar. The scaffold, list and
 * tooltip states are created here and shared with both the handler and the page, so effects act on
 * what the page shows.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zaltafen.searchlisting.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberBasicTooltipState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.lifecycle.OnStart
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchlisting.ui.R
import com.zaltafen.searchlisting.ui.SearchFormParams
import com.zaltafen.searchlisting.ui.SearchListingSideEffect
import com.zaltafen.searchlisting.ui.SearchListingViewModel
import com.zaltafen.searchlisting.ui.event.SearchListingViewed
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.model.keyword
import com.zaltafen.searchlisting.ui.navigation.SearchListingNavigationDelegate
import com.zaltafen.searchlisting.ui.screen.composable.NavigationLink
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Opening the search form is the only navigation that leaves through onSearchBarClicked; every
 * other route goes through navigationDelegate.
 */
@Composable
fun SearchListingScreen(
    params: SearchListingParams,
    navigationDelegate: SearchListingNavigationDelegate,
    viewModel: SearchListingViewModel = koinViewModel {
        // The screen params are passed into the view model's construction, so a view model made by
        // this default is tied to one params value.
        parametersOf(params)
    },
    onSearchBarClicked: (searchFormParams: SearchFormParams) -> Unit,
) {
    // Keyed on the delegate, so collection restarts only when a different delegate instance is
    // passed, and each success result is handed to onSuccessResult.
    LaunchedEffect(navigationDelegate) {
        navigationDelegate.successResult.collect(viewModel::onSuccessResult)
    }
    // Uses a constant key, so this registration is not tied to changes of params or delegate.
    OnStart(Unit) {
        viewModel.updateSegmentation()
    }

    // The same scaffold state is passed to the page, so the sheet and snackbar opened by side
    // effects appear in the page's scaffold.
    val ijScaffoldState = rememberIJScaffoldState(
        ijBottomSheetState = rememberIjBottomSheetState(skipHalfExpanded = true),
    )
    // Shared with SearchListingPage so that ResetScrollPosition can move the page's list back to
    // the top.
    val listState = rememberLazyListState()
    val tooltipState = rememberBasicTooltipState()
    // Scrolling, showing the tooltip and showing the snackbar are suspend calls, so each is
    // launched in this scope, which belongs to the composition.
    val coroutineScope = rememberCoroutineScope()

    val screenScope = rememberScreenScope(viewModel)

    // A null keyword is reported to analytics as an empty string.
    val keyword = params.keyword.orEmpty()
    // The page type is LIST_AI for BySearchWithAi params and LIST for any other params.
    val viewed = SearchListingViewed(
        autocomplete = params.isNormalized,
        keyword = keyword,
        pageType = if (params is SearchListingParams.BySearchWithAi) PageType.LIST_AI.id else PageType.LIST.id
    )

    IJScreen(
        screenScope = screenScope,
        screen = viewed
    ) { uiState ->
        ScreenSideEffectHandler { sideEffect ->
            when (sideEffect) {
                is SearchListingSideEffect.ResetScrollPosition -> coroutineScope.launch {
                    // Index 0 is the first list item, so the list returns to its very top.
                    listState.scrollToItem(0)
                }
                is SearchListingSideEffect.NavigateToHome -> navigationDelegate.navigateToHome()
                is SearchListingSideEffect.NavigateToSearchForm -> {
                    // The search form is opened by the caller's lambda with the params carried by
                    // the side effect.
                    onSearchBarClicked(sideEffect.searchFormParams)
                }
                is SearchListingSideEffect.ShowOrder -> navigationDelegate.navigateToOrder(
                    sideEffect.currentOrder,
                    sideEffect.availableSortingMethods,
                )

                is SearchListingSideEffect.ShowFilters -> navigationDelegate.navigateToFilters(
                    sideEffect.keyword,
                    sideEffect.autocompleteJobTitleIds,
                    sideEffect.appliedFilters,
                    params is SearchListingParams.BySearchWithAi
                )

                // ShowTooltipBox is matched without "is", so it is a single instance rather than a
                // class with data.
                SearchListingSideEffect.ShowTooltipBox -> coroutineScope.launch {
                    tooltipState.show()
                }

                is SearchListingSideEffect.ShowMatchingSectionInfo -> coroutineScope.launch {
                    // The view model is told about the click before the sheet opens.
                    viewModel.onLegalButtonClicked()
                    // The lambda is sheet content, so stringResource is resolved inside it when
                    // the sheet composes.
                    ijScaffoldState.ijBottomSheetState.show {
                        val text =
                            stringResource(R.string.search_listing_legal_sort_notice)
                        val url = stringResource(R.string.search_listing_legal_sort_notice_url)
                        Text(
                            text = buildAnnotatedString {
                                val tagInfoProtectionOffice =
                                    stringResource(R.string.search_listing_legal_sort_notice_link)
                                // The full notice text is added first, and NavigationLink then
                                // gets the same text and the link text so it can mark the link
                                // inside that text.
                                append(text)
                                NavigationLink(
                                    builder = this,
                                    text = text,
                                    linkText = tagInfoProtectionOffice,
                                    tag = "Legal",
                                    onClick = {
                                        navigationDelegate.navigateToCampaign(url)
                                    },
                                )
                            },
                            modifier = Modifier.padding(
                                start = 24.dp,
                                end = 24.dp,
                                bottom = 32.dp
                            ),
                            color = ZaltafenTheme.colors.neutral,
                            style = ZaltafenTheme.typography.body1,
                        )
                    }
                }

                is SearchListingSideEffect.ShowAiSnackBar -> coroutineScope.launch {
                    // The snackbar message comes from the side effect itself.
                    ijScaffoldState.ijSnackbarState.showSnackbar(sideEffect.text)
                }
            }
        }
        // The view model is passed as the offer list delegate as well as through method
        // references, and the navigation delegate fills both navigation roles.
        SearchListingPage(
            uiState = uiState,
            ijScaffoldState = ijScaffoldState,
            offerListDelegate = viewModel,
            onSectionsUpdated = viewModel::updateSections,
            offerListNavigationDelegate = navigationDelegate,
            lazyListState = listState,
            tooltipState = tooltipState,
            onLoadMoreItems = viewModel::onLoadMoreItems,
            onNavigateToHome = viewModel::onNavigateToHome,
            onNavigateToLogin = viewModel::onLoginRequest,
            onSearchBarRequested = viewModel::onSearchBarRequested,
            onFiltersRequested = viewModel::onFiltersRequested,
            onOrderRequested = viewModel::onOrderRequested,
            onActionPerformed = viewModel::onActionRequested,
            onSearchWithRadiusClicked = viewModel::onSearchWithRadiusClicked,
            onSearchWithRadiusRequested = viewModel::onSearchWithRadiusRequested,
            onMapLoaded = viewModel::onMapLoaded,
            onAiTooltipClicked = viewModel::onAiTooltipRequested,
            onKeywordNormalizationUpdated = viewModel::onKeywordNormalizationUpdated,
            alertListingNavigationDelegate = navigationDelegate,
        )
    }
}

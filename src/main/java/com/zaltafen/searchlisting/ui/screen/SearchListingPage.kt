/*
 * Renders a search results page inside a scaffold: a header at the top, then a skeleton, an empty
 * state or the paged offer list, plus a bottom bar holding alert content. One `LazyListState` is
 * shared by three things: the header's elevation, the bottom-reached paging trigger and the offer
 * list's scroll state. The `loading` flag is checked before `sections` is, so the skeleton always
 * wins over the empty state. Every user action is passed through unchanged to the callbacks and
 * delegates the caller supplies.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zaltafen.searchlisting.ui.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberBasicTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.alerts.ui.listing.AlertListingNavigationDelegate
import com.zaltafen.base.compose.extensions.OnBottomReached
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.UiStateHandler
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.OfferList
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.rememberOfferListLazyScrollState
import com.zaltafen.searchlisting.ui.SearchListingState
import com.zaltafen.searchlisting.ui.screen.composable.SearchListingAlertContent
import com.zaltafen.searchlisting.ui.screen.composable.SearchListingEmptyState
import com.zaltafen.searchlisting.ui.screen.composable.SearchListingHeader
import com.zaltafen.searchlisting.ui.screen.composable.SearchListingOfferListSkeleton

/**
 * `lazyListState` and `tooltipState` default to remembered instances, so a caller only passes them
 * in to share or keep scroll and tooltip state outside this page. Because these defaults sit
 * between required parameters, every parameter after them must be passed by name.
 */
@Suppress("LongParameterList")
@Composable
fun SearchListingPage(
    uiState: UiState<Unit, SearchListingState>,
    ijScaffoldState: IJScaffoldState,
    offerListDelegate: OfferListDelegate,
    onSectionsUpdated: (List<OfferListSection>) -> Unit,
    offerListNavigationDelegate: OfferListNavigationDelegate,
    lazyListState: LazyListState = rememberLazyListState(),
    tooltipState: BasicTooltipState = rememberBasicTooltipState(),
    onLoadMoreItems: () -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onSearchBarRequested: () -> Unit,
    onFiltersRequested: () -> Unit,
    onOrderRequested: () -> Unit,
    onActionPerformed: (OfferListSectionAction) -> Unit,
    onSearchWithRadiusClicked: () -> Unit,
    onSearchWithRadiusRequested: (Int) -> Unit,
    onMapLoaded: () -> Unit,
    onAiTooltipClicked: () -> Unit,
    onKeywordNormalizationUpdated: (String, List<String>) -> Unit,
    alertListingNavigationDelegate: AlertListingNavigationDelegate
) {
    // Going through a derived state makes `scrollOffset` a state read, so the remembered
    // `elevated` below is recomputed whenever the offset of the first visible item changes.
    val scrollOffset by remember { derivedStateOf { lazyListState.firstVisibleItemScrollOffset } }
    // The header gets an elevation as soon as the list is scrolled
    val elevated = remember(scrollOffset) { scrollOffset > 0 }
    // The target jumps between 0 dp and 5 dp and is animated with the default spec. For example,
    // scrolling from offset 0 to 12 flips `elevated` to true, and the header eases up to 5 dp
    // instead of snapping.
    val elevation by animateDpAsState(
        targetValue = if (elevated) 5.dp else 0.dp,
        label = "elevationAnimation",
    )
    // The bottom bar renders through `UiStateHandler` and passes only `renderContent`. The alert
    // content animates in or out and is hidden during loading and for searches driven by AI
    // parameters.
    IJScaffold(
        scaffoldState = ijScaffoldState,
        bottomBar = {
            UiStateHandler(
                uiState = uiState,
                renderContent = { data ->
                    AnimatedVisibility(visible = !data.isSearchByAiParams && !data.loading) {
                        SearchListingAlertContent(
                            state = data,
                            alertListingNavigationDelegate = alertListingNavigationDelegate,
                            onKeywordNormalizationUpdated = onKeywordNormalizationUpdated
                        )
                    }
                }
            )
        }
    ) {
        // An empty initial content draws nothing for the page's initial state, which is separate
        // from the skeleton shown when state.loading is true.
        DefaultPageContent(
            uiState = uiState,
            initial = {}
        ) { state ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header takes the animated `elevation` computed above and the shared
                // `tooltipState`, so its shadow follows the list scroll.
                SearchListingHeader(
                    state = state,
                    tooltipState = tooltipState,
                    elevation = elevation,
                    onNavigateToHome = onNavigateToHome,
                    onSearchBarRequested = onSearchBarRequested,
                    onFiltersRequested = onFiltersRequested,
                    onOrderRequested = onOrderRequested,
                    onSearchWithRadiusClicked = onSearchWithRadiusClicked,
                    onSearchWithRadiusRequested = onSearchWithRadiusRequested,
                    onMapLoaded = onMapLoaded,
                    onAiTooltipClicked = onAiTooltipClicked
                )
                // While `loading` is true the skeleton replaces everything below the header.
                // `AnimatedContent` animates the switch when loading ends.
                AnimatedContent(targetState = state.loading, label = "") {
                    if (it) {
                        SearchListingOfferListSkeleton()
                    } else {
                        // This check runs only after loading has finished. An empty section list
                        // therefore shows the empty state, and never shows the skeleton or a list
                        // with no rows.
                        AnimatedContent(targetState = state.offerListState.sections.isEmpty(), label = "") {
                            if (it) {
                                SearchListingEmptyState()
                            } else {
                                // Paging is armed only while more items exist and no load is
                                // already running. For example, with `hasMoreItems` true and
                                // `isLoadingMore` true it stays disabled, which keeps repeated
                                // bottom hits from calling `onLoadMoreItems` again before the
                                // current page arrives.
                                lazyListState.OnBottomReached(
                                    enabled = state.hasMoreItems && !state.offerListState.isLoadingMore,
                                    loadMore = onLoadMoreItems
                                )
                                // The list is driven by the same `lazyListState` that feeds the
                                // header elevation and the paging trigger, so all three react to
                                // one scroll position.
                                OfferList(
                                    modifier = Modifier.weight(1f),
                                    offerListState = state.offerListState,
                                    delegate = offerListDelegate,
                                    navigationDelegate = offerListNavigationDelegate,
                                    onActionPerformed = onActionPerformed,
                                    onSectionsUpdated = onSectionsUpdated,
                                    onLoginRequested = onNavigateToLogin,
                                    scrollState = rememberOfferListLazyScrollState(lazyListState)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

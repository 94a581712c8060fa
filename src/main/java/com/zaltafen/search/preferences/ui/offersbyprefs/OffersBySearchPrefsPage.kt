/*
 * Renders a scrollable page of offers in a scaffold with a fixed top bar. The caller's UiState
 * goes to DefaultPageContent, whose content lambda gets a state holding offerListState and
 * isLoadMoreEnabled, and from that state the page shows either a skeleton or the offer list.
 * Paging works through one remembered LazyListState: the bottom-reached trigger watches it and
 * calls onLoadMoreItems, and the list scrolls with it. All other callbacks go straight to
 * OfferList.
 */
package com.zaltafen.search.preferences.ui.offersbyprefs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.extensions.OnBottomReached
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.OfferList
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferListSkeleton
import com.zaltafen.offerlist.ui.screen.rememberOfferListLazyScrollState

@Composable
fun OffersBySearchPrefsPage(
    uiState: UiState<Unit, OffersBySearchPrefsState>,
    onSectionsUpdated: (List<OfferListSection>) -> Unit,
    offerListDelegate: OfferListDelegate,
    offerListNavigationDelegate: OfferListNavigationDelegate,
    onLoadMoreItems: () -> Unit,
    loginRequested: () -> Unit
) {
    IJScaffold(
        topBar = ComposableSingletonsOffersBySearchPrefsPage.topBar,
    ) {
        DefaultPageContent(uiState) {
            // The same LazyListState feeds OnBottomReached and rememberOfferListLazyScrollState,
            // so the trigger watches the list the user actually scrolls.
            val lazyListState = rememberLazyListState()
            lazyListState.OnBottomReached(it.isLoadMoreEnabled, onLoadMoreItems)
            // Once any section exists, a later load-more keeps the list on screen instead of
            // swapping back to the skeleton.
            when {
                // Skeleton only while the first page is still loading
                it.offerListState.isLoadingMore && it.offerListState.sections.isEmpty() -> OfferListSkeleton(8)
                else -> OfferList(
                    offerListState = it.offerListState,
                    onSectionsUpdated = onSectionsUpdated,
                    // Section actions are ignored on this page
                    onActionPerformed = { },
                    onLoginRequested = loginRequested,
                    delegate = offerListDelegate,
                    navigationDelegate = offerListNavigationDelegate,
                    contentPadding = PaddingValues(top = 16.dp, bottom = 200.dp),
                    scrollState = rememberOfferListLazyScrollState(lazyListState)
                )
            }
        }
    }
}

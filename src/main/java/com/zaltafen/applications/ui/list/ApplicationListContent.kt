/*
 * Renders the success state of the application list as a lazy column, where each application
 * becomes a padded card and a recommendations section becomes a recommendations block. A spinner
 * row is appended while more pages load. Callbacks and delegates pass straight through to the
 * child composables, and onLoadMore goes to OnBottomReached, guarded by hasMorePages and
 * isLoadingMore.
 */
package com.zaltafen.applications.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.zaltafen.base.compose.extensions.OnBottomReached
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferListEvent

/**
 * lazyListState is shared by the LazyColumn and the bottom-reached check, so both observe the same
 * scroll position.
 */
@Composable
fun ApplicationListContent(
    state: ApplicationListState.Success,
    lazyListState: LazyListState,
    onClick: (ApplicationUiItem.Application) -> Unit,
    onShowSimilarOffersClick: (ApplicationUiItem.Application) -> Unit,
    onChangeVisibilityClick: (ApplicationUiItem.Application) -> Unit,
    loginRequested: () -> Unit,
    onLoadMore: () -> Unit,
    onSectionsUpdated: (List<OfferListSection>) -> Unit,
    onOfferListEvent: (OfferListEvent) -> Unit,
    offerListDelegate: OfferListDelegate,
    navigationDelegate: OfferListNavigationDelegate
) {
    // The list builder is remembered and rebuilt only when the state or a listed callback or
    // delegate changes; onLoadMore and lazyListState are not keys because the builder never reads
    // them.
    val content: LazyListScope.() -> Unit = remember(
        state,
        onClick,
        onShowSimilarOffersClick,
        onChangeVisibilityClick,
        loginRequested,
        onSectionsUpdated,
        offerListDelegate,
        navigationDelegate,
        onOfferListEvent
    ) {
        {
            // Applications are keyed by code and the single recommendations section by a fixed
            // key, so codes must be unique and two sections would collide, since LazyColumn
            // rejects duplicate keys; content types keep slot reuse within one kind.
            items(
                items = state.items,
                key = {
                    when (it) {
                        is ApplicationUiItem.Application -> it.code
                        is ApplicationUiItem.RecommendationsSection -> "recommendations"
                    }
                },
                contentType = {
                    when (it) {
                        is ApplicationUiItem.Application -> "application"
                        is ApplicationUiItem.RecommendationsSection -> "recommendations"
                    }
                },
            ) {
                // Only application cards get 16dp horizontal padding here, and the recommendations
                // block draws at zIndex -1 so neighbouring cards stay on top while items animate.
                when (it) {
                    is ApplicationUiItem.Application -> Box(
                        Modifier
                            .animateItem()
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ApplicationListItemCard(
                            it,
                            onClick = onClick,
                            onShowSimilarOffersClick = onShowSimilarOffersClick,
                            onChangeVisibilityClick = onChangeVisibilityClick
                        )
                    }

                    is ApplicationUiItem.RecommendationsSection -> ApplicationListRecommendations(
                        item = it,
                        modifier = Modifier.testTag("applicationsRecommendations").animateItem().zIndex(-1f),
                        loginRequested = loginRequested,
                        onSectionsUpdated = onSectionsUpdated,
                        offerListDelegate = offerListDelegate,
                        navigationDelegate = navigationDelegate,
                        onOfferEvent = onOfferListEvent
                    )
                }
            }

            // The spinner row has its own key and content type, so it never reuses an item slot.
            if (state.isLoadingMore) {
                item(key = "loading", contentType = "loading") {
                    Box(Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.width(32.dp))
                    }
                }
            }
        }
    }

    LazyColumn(
        state = lazyListState,
        modifier = Modifier
            .fillMaxSize()
            .testTag("applicationsList"),
        contentPadding = PaddingValues(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        content = content
    )

    // The condition is false during a load, so reaching the bottom again requests nothing until
    // isLoadingMore clears.
    lazyListState.OnBottomReached(state.hasMorePages && !state.isLoadingMore, onLoadMore)
}

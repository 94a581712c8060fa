/*
 * Renders the favourites screen from the view model's UI state: a login prompt when the user is
 * unauthorized, a skeleton while loading, an empty-state page, or the paged offer list. The model
 * is told to refresh on each resume. Once loaded, the list asks the model for more offers when
 * scrolled to the bottom, as long as the state reports more items, and passes section changes back
 * to the model.
 */
package com.zaltafen.favourite.ui.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.statepage.GenericStatePage
import com.zaltafen.base.compose.extensions.OnBottomReached
import com.zaltafen.base.compose.lifecycle.OnResume
import com.zaltafen.base.compose.scaffold.IJScaffoldScope
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.favourite.ui.R
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferList
import com.zaltafen.offerlist.ui.screen.OfferListSkeleton
import com.zaltafen.offerlist.ui.screen.rememberOfferListLazyScrollState
import org.koin.compose.viewmodel.koinViewModel

/**
 * An extension on IJScaffoldScope, so it can only be called inside that scaffold. The model
 * defaults to a Koin-provided view model, and a caller can pass its own instead.
 */
@Composable
fun IJScaffoldScope.FavoritesScreen(
    offerListNavigationDelegate: OfferListNavigationDelegate,
    model: FavoritesListViewModel = koinViewModel(),
) {
    // Keyed on the model instance, so each return to the foreground triggers the model's refresh.
    OnResume(model) { model.onResume() }

    IJScreen(
        screenScope = rememberScreenScope(model),
        null,
    ) { uiState ->
        DefaultPageContent(
            uiState = uiState,
            unauthorizedError = {
                FavoritesNotLoggedContent(onLoginClick = model::onLoginRequest)
            },
            content = { contentState ->
                when (contentState) {
                    // Four placeholder rows stand in for the offers until the first result
                    // arrives.
                    FavoritesState.Loading -> {
                        OfferListSkeleton(
                            itemCount = 4,
                        )
                    }
                    FavoritesState.Empty -> FavoriteOffersEmpty()
                    is FavoritesState.Loaded -> {
                        // The same view model is passed again as the list's OfferListDelegate, so
                        // it must implement that interface as well as supply the section and
                        // paging callbacks.
                        FavoriteOffersLoaded(
                            loaded = contentState,
                            model = model,
                            delegate = offerListNavigationDelegate,
                            onSectionsUpdate = model::onSectionsUpdate,
                            onLoadMoreOffersRequest = model::onLoadMoreOffersRequest,
                        )
                    }
                }
            },
        )
    }
}

@Composable
fun FavoriteOffersEmpty() {
    GenericStatePage(
        image = painterResource(id = R.drawable.state_favorites_empty),
        title = stringResource(id = R.string.favorites_empty_state_title),
        subtitle = stringResource(id = R.string.favorites_empty_state_subtitle),
    )
}

@Composable
private fun FavoriteOffersLoaded(
    loaded: FavoritesState.Loaded,
    model: OfferListDelegate,
    delegate: OfferListNavigationDelegate,
    onSectionsUpdate: (List<OfferListSection>) -> Unit,
    onLoadMoreOffersRequest: () -> Unit,
) {
    // One list state is shared by the bottom-reached watcher and the list's scroll state, so both
    // follow the same scroll position.
    val listState = rememberLazyListState()
    // Paging fires only while hasMoreItems is true, so reaching the last page stops further load
    // requests.
    listState.OnBottomReached(
        enabled = loaded.hasMoreItems,
        loadMore = onLoadMoreOffersRequest,
    )

    // The test tag lets UI tests locate this list.
    return OfferList(
        modifier = Modifier
            .testTag("favoritesList")
            .fillMaxSize(),
        offerListState = loaded.offersState,
        onSectionsUpdated = onSectionsUpdate,
        onActionPerformed = { },
        onLoginRequested = { },
        delegate = model,
        navigationDelegate = delegate,
        contentPadding = PaddingValues(vertical = 24.dp),
        scrollState = rememberOfferListLazyScrollState(listState),
    )
}

/*
 * Drives the favourites list screen: it fetches favourite offers page by page through the use
 * case, keeps the fetched offers and the next-page token in fields, and emits Loading, Empty or a
 * mapped Loaded state. A resume or a login restarts from the first page, and a load-more request
 * continues from the stored token. Section updates drop offers no longer marked favourite without
 * fetching again. Offer list behaviour not overridden here comes from the delegated
 * OfferListDelegate.
 */
package com.zaltafen.favourite.ui.list

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.favourite.domain.FavouriteOffer
import com.zaltafen.favourite.domain.GetFavoriteOffersUseCase
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListDelegate

class FavoritesListViewModel(
    private val getFavoriteOffersUseCase: GetFavoriteOffersUseCase,
    private val favoriteOffersUiMapper: FavoriteOffersUiMapper,
    private val eventTracker: EventTracker,
    offerListDelegate: OfferListDelegate,
) : BaseViewModel<Unit, FavoritesState, Unit>(),
    OfferListDelegate by offerListDelegate {

    /**
     * Token for the following page as returned by the last fetch; null before any fetch, after a
     * reset, or when the response had no further page.
     */
    private var nextPageToken: String? = null
    /**
     * All offers fetched since the last first-page load; the mapper and the empty check work on
     * this whole list.
     */
    private var offers: List<FavouriteOffer> = emptyList()

    override fun onInit() {
        emitSuccess(FavoritesState.Loading)
    }

    fun onResume() = launch {
        eventTracker.track(FavoritesListViewed())
        // Cleared before loading so the first-page fetch replaces the held offers rather than
        // appending to them.
        offers = emptyList()
        nextPageToken = null
        loadFavorites()
    }

    override fun onLoggedIn() = launch {
        super.onLoggedIn()
        // Shows Loading while the first page for the now logged-in user is fetched.
        emitSuccess(FavoritesState.Loading)
        loadFavorites()
    }

    /**
     * The parameter shadows the field: null here asks for the first page, whatever the field
     * holds.
     */
    private suspend fun loadFavorites(nextPageToken: String? = null) {
        updateIfSuccess { state ->
            if (state is FavoritesState.Loaded) {
                // A first-page load (null token) clears isLoadingMore, and a follow-up page sets
                // it; non-Loaded states pass through unchanged.
                state.copy(
                    offersState = state.offersState.copy(
                        isLoadingMore = nextPageToken != null
                    )
                )
            } else {
                state
            }
        }

        val favoriteOffersResult = getFavoriteOffersUseCase.getFavoriteOffers(
            pageToken = nextPageToken
        )

        this.nextPageToken = favoriteOffersResult.nextPage
        // Pages accumulate: a follow-up page is appended to the offers already held and a first
        // page replaces them, so the mapper receives the full list, not just the latest page.
        offers = if (nextPageToken == null) favoriteOffersResult.offers else offers + favoriteOffersResult.offers

        // Passes the field, which now holds the fresh token, so the mapper gets the token of the
        // page after this one.
        onOffersLoaded(offers = offers, nextPageToken = this.nextPageToken)
    }

    private suspend fun onOffersLoaded(offers: List<FavouriteOffer>, nextPageToken: String?) {
        // For example, a first page with zero offers emits Empty instead of calling the mapper.
        if (offers.isEmpty()) {
            emitSuccess(FavoritesState.Empty)
        } else {
            val offersUiModel = favoriteOffersUiMapper.mapOffers(offers, nextPageToken)
            emitSuccess(offersUiModel)
        }
    }

    fun onLoadMoreOffersRequest() = launch {
        updateIfSuccess { state ->
            if (state is FavoritesState.Loaded) {
                state.copy(
                    offersState = state.offersState.copy(
                        isLoadingMore = true
                    )
                )
            } else {
                state
            }
        }
        // Passes the stored token; if it is null (no further page), this fetches the first page
        // again and it replaces the current offers.
        loadFavorites(nextPageToken = nextPageToken)
    }

    fun onSectionsUpdate(sections: List<OfferListSection>) {
        updateIfSuccess { state ->
            if (state is FavoritesState.Loaded) {
                // Drop offers that are no longer marked as favourite; other items stay
                val updatedSections = sections.map { section ->
                    section.copy(
                        items = section.items.filter { item ->
                            item is OfferListItemUiModel.OfferItem && item.isFavorite || item !is OfferListItemUiModel.OfferItem
                        },
                    )
                }
                // Example: if every section held only offers that are now unfavourited, all items
                // are filtered out and the Loaded state is replaced by Empty.
                val areAllSectionsEmpty = updatedSections
                    .flatMap(OfferListSection::items)
                    .isEmpty()
                if (areAllSectionsEmpty) {
                    FavoritesState.Empty
                } else {
                    state.copy(
                        offersState = state.offersState.copy(
                            sections = updatedSections
                        )
                    )
                }
            } else {
                state
            }
        }
    }
}

/*
 * Applies an offer-detail result to the cached search result and then refreshes the view.
 */
package com.zaltafen.app.searchlisting.view

import com.zaltafen.offer.navigation.OfferDetailResultParams

internal suspend fun SearchListingLegacyPresenter.onOfferDetailResult(resultData: OfferDetailResultParams) {
    val appliedOfferId = resultData.appliedOfferId
    // When no result is cached, only the applied feedback appears.
    if (appliedOfferId != null) {
        searchResult = searchResult?.updateOffer(appliedOfferId) {
            it.copy(isApplied = true)
        }
        view?.showAppliedFeedback()
    }

    val favoriteId = resultData.favoriteId
    if (favoriteId != null) {
        searchResult = searchResult?.updateOffer(favoriteId) {
            it.copy(isFavorite = resultData.isFavorite)
        }
    }
    // This runs even when the result names no offer.
    updateView()
}

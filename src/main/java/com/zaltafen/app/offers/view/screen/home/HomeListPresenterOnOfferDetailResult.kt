/*
 * Applies what the offer detail screen returned to the home list and then always switches it back
 * to list mode.
 */
package com.zaltafen.app.offers.view.screen.home

import com.zaltafen.offer.navigation.OfferDetailResultParams

internal suspend fun HomeListPresenter.onOfferDetailResult(resultData: OfferDetailResultParams) {
    resultData.appliedOfferId?.let {
        // The applied feedback is shown only when view is attached, after the offer is marked.
        markOfferAsApplied(it)
        view?.showAppliedFeedback()
    }

    resultData.favoriteId?.let {
        // isFavorite is read only when favoriteId is non-null.
        updateOfferFavoriteStatus(it, resultData.isFavorite)
    }

    showListMode()
}

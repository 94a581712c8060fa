package com.zaltafen.app.offer.view

import com.zaltafen.offer.ui.model.OfferDetailResultParams

/** Applies the result returned by the offer detail screen. */
internal fun OfferPresenter.applyOfferDetailResult(result: OfferDetailResultParams) {
    // Any non-null applied id shows feedback, whatever the id value.
    if (result.appliedOfferId != null) {
        view?.showAppliedFeedback()
    }
    // Update the favorite flag of the matching recommended offer.
    result.favoriteId?.let { favoriteId ->
        recommendations = recommendations.map { offer ->
            if (offer.id == favoriteId) offer.copy(isFavorite = result.isFavorite) else offer
        }
    }
    // Runs even when nothing changed, so the list is always redrawn after a result.
    showOfferRecommendations()
}

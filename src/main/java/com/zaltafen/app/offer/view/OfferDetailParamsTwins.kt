package com.zaltafen.app.offer.view

import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams

/**
 * The offer feature screen takes its own copy of the params; the id, referer, recommender and
 * search id carry over (a preview is not passed on, the screen loads the offer by id).
 */
internal fun OfferDetailParams.toNavigationParams() =
    com.zaltafen.offer.navigation.OfferDetailParams.WithId(offerId, referer, recommender, searchId)

/**
 * Maps the offer feature screen's result back to the app's model; the three fields carry over
 * unchanged.
 */
internal fun com.zaltafen.offer.navigation.OfferDetailResultParams.toUiModelParams() =
    OfferDetailResultParams(appliedOfferId, favoriteId, isFavorite)

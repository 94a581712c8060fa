/*
 * Function object built with a fixed flag; it returns a copy of an offer item with isFavorite set
 * to it.
 */
package com.zaltafen.app.searchlisting.view

import com.zaltafen.offerlist.domain.OffersListLegacyItem

internal class UpdateFavoriteStatusLambda(
    private val isFavorite: Boolean
) : (OffersListLegacyItem.OfferItem) -> OffersListLegacyItem.OfferItem {

    override fun invoke(offer: OffersListLegacyItem.OfferItem) = offer.copy(isFavorite = isFavorite)
}

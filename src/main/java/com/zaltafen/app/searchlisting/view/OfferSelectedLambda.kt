/*
 * Function object that returns a copy of an offer item with isSelected set to true.
 */
package com.zaltafen.app.searchlisting.view

import com.zaltafen.offerlist.domain.OffersListLegacyItem

internal object OfferSelectedLambda : (OffersListLegacyItem.OfferItem) -> OffersListLegacyItem.OfferItem {
    override fun invoke(offer: OffersListLegacyItem.OfferItem) = offer.copy(isSelected = true)
}

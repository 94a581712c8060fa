/*
 * Converts an offer list item into detail-screen navigation params that identify the offer by id
 * and carry its referer and recommender metadata.
 */
package com.zaltafen.app.searchlisting.view.mapper

import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

class SearchListingMapper {

    fun mapToOfferWithId(offerItem: OfferListItemUiModel.OfferItem): OfferDetailParams =
        OfferDetailParams.WithId(offerItem.id, offerItem.metadata.referer, offerItem.metadata.recommender)
}

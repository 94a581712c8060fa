/*
 * Bundles a list of offer items with an OfferDataLayer and a QueryOffer into one result.
 */
package com.zaltafen.searchlisting.domain.model

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.offerlist.domain.OffersListLegacyItem

data class SearchResult(
    val offers: List<OffersListLegacyItem.OfferItem>,
    val dataLayer: OfferDataLayer,
    val queryOffer: QueryOffer
)

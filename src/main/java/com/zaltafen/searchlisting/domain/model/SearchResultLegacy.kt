/*
 * Bundles a list of offers, their data layer and the query behind them into one deprecated holder.
 */
package com.zaltafen.searchlisting.domain.model

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.offerlist.domain.OffersListLegacyItem

@Deprecated("")
data class SearchResultLegacy(
    val offers: List<OffersListLegacyItem.OfferItem>,
    val dataLayer: OfferDataLayer,
    val queryOffer: QueryOffer
)

/*
 * Bundles a list of offers with one OfferDataLayer that covers the whole list.
 */
package com.zaltafen.app.offers.domain.model

import com.zaltafen.app.base.domain.model.Offer
import com.zaltafen.app.datalayer.OfferDataLayer

data class SearchResult (
    val offers: List<Offer>,
    val dataLayer: OfferDataLayer
)

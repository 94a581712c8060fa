/*
 * Holds a list of offer items and a flag telling whether more offers exist.
 */
package com.zaltafen.recommendations.domain.model

import com.zaltafen.offerlist.domain.OfferListItem

data class OffersByRecommendations(
    val offers: List<OfferListItem.OfferItem>,
    val hasMoreOffers: Boolean,
)

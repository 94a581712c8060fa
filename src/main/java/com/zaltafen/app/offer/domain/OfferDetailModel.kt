/*
 * Bundles an offer with its id, the shouldRequestConstents flag and an optional ad.
 */
package com.zaltafen.app.offer.domain

import com.zaltafen.app.baselegacy.domain.model.Offer

data class OfferDetailModel(
    val id: String,
    val offer: Offer,
    val shouldRequestConstents: Boolean,
    val ad: OfferAd?
)

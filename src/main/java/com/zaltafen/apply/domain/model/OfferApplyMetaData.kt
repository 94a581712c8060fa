/*
 * Identifies the offer by a required id; referer and recommender may be null.
 */
package com.zaltafen.apply.domain.model

import com.zaltafen.base.referrer.OfferReferer

data class OfferApplyMetaData(
    val offerId: String,
    val referer: OfferReferer?,
    val recommender: String?
)

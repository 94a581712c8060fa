/*
 * Carries an id, a recommendations zone and an optional referer as one value.
 */
package com.zaltafen.recommendations.ui.section

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.recommendations.domain.RecommendedOffersZone

/**
 * Equality and copy compare all three fields; an omitted referer stays null.
 */
data class RecommendationsByOfferParams(
    val id: String,
    val zone: RecommendedOffersZone,
    val referer: OfferReferer? = null,
)

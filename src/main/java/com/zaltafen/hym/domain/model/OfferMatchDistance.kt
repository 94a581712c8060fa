/*
 * Pairs a numeric distance value with its coarse OfferMatchDistanceType category.
 */
package com.zaltafen.hym.domain.model

data class OfferMatchDistance(
    val value: Int,
    val type: OfferMatchDistanceType
)

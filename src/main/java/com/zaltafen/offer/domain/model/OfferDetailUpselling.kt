/*
 * Holds an offer's highlight options; only highlightSubcategory can be read from outside, while
 * the private flags still count in equality and hashing.
 */
package com.zaltafen.offer.domain.model

data class OfferDetailUpselling(
    private val highlightHomeMonth: Boolean,
    private val highlightHomeWeek: Boolean,
    val highlightSubcategory: Boolean,
    private val highlightLogo: Boolean,
    private val highlightColor: Boolean,
    private val highlightUrgent: Boolean,
    private val highlightStandingOffer: Boolean,
)

/*
 * Carries ad targeting keywords for an offer, as string key-value pairs.
 */
package com.zaltafen.app.offer.domain

data class OfferAd(
    val keywords: Map<String, String>
)

/*
 * Immutable display data for an offer ad; only city and image may be null.
 */
package com.zaltafen.app.offer.view

data class OfferAdViewModel(
        val title: String,
        val type: String,
        val city: String?,
        val url: String,
        val image: String?
)

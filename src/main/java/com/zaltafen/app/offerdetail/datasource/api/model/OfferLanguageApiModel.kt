/*
 * Offer language requirement; without annotations, Gson matches these property names directly.
 */
package com.zaltafen.app.offerdetail.datasource.api.model

data class OfferLanguageApiModel(
    val name: String,
    val level: String
)

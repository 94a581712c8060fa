/*
 * Holds one language an offer asks for, with its required level.
 */
package com.zaltafen.app.base.domain.model

data class OfferLanguage(
    val name: String,
    val level: String
)

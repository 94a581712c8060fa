/*
 * Holds one language entry: its name and level, both plain strings.
 */
package com.zaltafen.app.baselegacy.domain.model

data class OfferLanguage(
    val name: String,
    val level: String
)

/*
 * Holds a job title string with its normalized ID strings.
 */
package com.zaltafen.app.baselegacy.domain.model

data class OfferJobTitle(
    val value: String,
    val normalizedIds: List<String>
)

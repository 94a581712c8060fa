/*
 * Pairs a job title's text value with its normalized ids, which may hold zero, one or several
 * entries.
 */
package com.zaltafen.offer.domain.model

data class OfferDetailJobTitle(
    val value: String,
    val normalizedIds: List<String>,
)

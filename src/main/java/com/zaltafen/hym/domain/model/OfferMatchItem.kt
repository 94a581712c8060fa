/*
 * Result for one compared field; the private match flag still counts in the generated equals.
 */
package com.zaltafen.hym.domain.model

data class OfferMatchItem(
    val inCv: Boolean,
    val label: String,
    private val match: Boolean,
    val matchValue: Int
)

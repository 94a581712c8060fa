/*
 * One criterion's result: CV presence, label, match flag and value.
 */
package com.zaltafen.app.match.domain.model

data class OfferMatchItem(
    val inCv: Boolean,
    val label: String,
    val match: Boolean,
    val matchValue: Int
)

/*
 * Name and nullable photo of the user held in an OfferMatch.
 */
package com.zaltafen.hym.domain.model

data class OfferMatchUser(
    val name: String,
    val photo: String?
)

/*
 * Value holder for an offer's id, favourite flag and nullable applied flag.
 */
package com.zaltafen.offerlist.ui.navigation

data class OfferResultParams(
    val offerId: String?,
    val isFavorite: Boolean,
    val hasApplied: Boolean?
)

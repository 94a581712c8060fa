/*
 * Bundles an offer id with its favorite and applied flags. The id and the applied flag may be
 * null.
 */
package com.zaltafen.searchlisting.ui.model

data class OfferResultParams(
    val offerId: String?,
    val isFavorite: Boolean,
    val hasApplied: Boolean?
)

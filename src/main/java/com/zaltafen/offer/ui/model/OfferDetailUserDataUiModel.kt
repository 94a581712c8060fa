package com.zaltafen.offer.ui.model

/**
 * What the detail screen shows of the candidate's relation to the offer; null when signed out.
 */
data class OfferDetailUserDataUiModel(
    val hasFullCv: Boolean,
    val isFavorite: Boolean,
    val isFollowingCompany: Boolean,
)

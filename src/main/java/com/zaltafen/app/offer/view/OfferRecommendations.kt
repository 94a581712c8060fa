package com.zaltafen.app.offer.view

import com.zaltafen.offerlist.ui.model.OfferItemUiModel

/**
 * Recommended offers shown under the offer detail, with their section title.
 */
data class OfferRecommendations(
    val title: String,
    val items: List<OfferItemUiModel>
)

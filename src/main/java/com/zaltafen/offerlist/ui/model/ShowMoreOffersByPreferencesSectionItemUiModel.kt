/*
 * Offer-list item carrying an optional next id string, compared by value.
 */
package com.zaltafen.offerlist.ui.model

data class ShowMoreOffersByPreferencesSectionItemUiModel(
    val nextId: String?
) : OfferListLegacyItemUiModel()

/*
 * Show-more row model whose nextId, possibly null, is passed unchanged to the click callback.
 */
package com.zaltafen.offerlist.ui.model

data class ShowMoreSectionItemUiModel(
    val nextId: String?
) : OfferListLegacyItemUiModel()

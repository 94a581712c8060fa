/*
 * Groups offer list items under an optional header, laid out vertically by default.
 */
package com.zaltafen.offerlist.ui.model

data class OfferListSection(
    val header: OfferListSectionHeader?,
    val items: List<OfferListItemUiModel>,
    val type: OfferListSectionType = OfferListSectionType.Vertical,
)

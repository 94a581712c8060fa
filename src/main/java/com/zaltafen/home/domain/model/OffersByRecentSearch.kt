/*
 * Pairs a title with the offer items listed under it.
 */
package com.zaltafen.home.domain.model

import com.zaltafen.offerlist.domain.OfferListItem

data class OffersByRecentSearch(
    val title: String,
    val items: List<OfferListItem.OfferItem>
)

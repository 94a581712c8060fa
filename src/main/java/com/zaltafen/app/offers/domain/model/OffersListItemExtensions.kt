/*
 * Returns true if any entry is an OfferItem, so an empty or ad-only list gives false.
 */
package com.zaltafen.app.offers.domain.model

fun List<OffersListItem>.hasOffers(): Boolean = this.any { it is OffersListItem.OfferItem }

/*
 * Tells whether a mixed list of rows holds at least one OfferItem.
 */
package com.zaltafen.offerlist.domain

fun List<OffersListItem>.hasOffers() = this.any { it is OffersListItem.OfferItem }

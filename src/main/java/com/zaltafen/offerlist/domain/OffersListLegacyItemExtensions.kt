/*
 * Reports whether the list holds at least one offer item; other item kinds are ignored.
 */
package com.zaltafen.offerlist.domain

fun List<OffersListLegacyItem>.hasOffers(): Boolean {
    if (isEmpty()) {
        return false
    }
    forEach { offersListLegacyItem ->
        if (offersListLegacyItem is OffersListLegacyItem.OfferItem) {
            return true
        }
    }
    return false
}

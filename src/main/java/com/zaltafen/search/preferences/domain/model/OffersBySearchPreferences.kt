/*
 * An offers result for search preferences, either Filled with a page of offers or Empty.
 */
package com.zaltafen.search.preferences.domain.model

import com.zaltafen.offerlist.domain.OfferListItem

sealed interface OffersBySearchPreferences {

    /**
     * nextId is nullable, but title is not.
     */
    data class Filled(
        val nextId: String?,
        val title: String,
        val offers: List<OfferListItem.OfferItem>
    ) : OffersBySearchPreferences

    /**
     * Holds no data, so callers tell the two results apart by type.
     */
    data object Empty : OffersBySearchPreferences
}

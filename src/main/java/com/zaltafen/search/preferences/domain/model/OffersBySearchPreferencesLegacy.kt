/*
 * A flat offers result in which title is nullable and no separate Empty case exists.
 */
package com.zaltafen.search.preferences.domain.model

import com.zaltafen.offerlist.domain.OffersListLegacyItem

@Deprecated("")
data class OffersBySearchPreferencesLegacy(
    val offers: List<OffersListLegacyItem.OfferItem>,
    val nextId: String?,
    val title: String?
)

/*
 * One page of offers, plus a nullable reference to the next page.
 */
package com.zaltafen.app.favorites_online.domain.model

import com.zaltafen.offerlist.domain.OffersListLegacyItem

data class FavoritesPage(
    val nextPage: String?,
    val offers: List<OffersListLegacyItem>,
)

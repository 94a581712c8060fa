/*
 * One page of favourite offers, with a nullable token for the next page.
 */
package com.zaltafen.favourite.domain

data class FavoritesPage(
    val nextPage: String?,
    val offers: List<FavouriteOffer>
)

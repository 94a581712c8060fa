/*
 * One page of favourite offers as Gson reads it.
 */
package com.zaltafen.favourite.data

import com.google.gson.annotations.SerializedName

/**
 * offers is read from the JSON key favoriteOffers.
 */
data class FavoritesPageApiModel(
    @SerializedName("nextPage")
    val nextPage: String?,
    @SerializedName("favoriteOffers")
    val offers: List<FavoriteOfferApiModel>,
)

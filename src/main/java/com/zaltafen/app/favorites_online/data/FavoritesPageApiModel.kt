/*
 * Top-level reply of the favourites endpoint as read by Gson: a nullable nextPage token and the
 * offers list taken from the JSON key favoriteOffers. Both fields count in equality and in
 * hashing.
 */
package com.zaltafen.app.favorites_online.data

import com.google.gson.annotations.SerializedName

class FavoritesPageApiModel {
    @SerializedName("nextPage")
    var nextPage: String? = null
        private set

    @SerializedName("favoriteOffers")
    lateinit var offers: List<FavoriteOfferApiModel>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritesPageApiModel) return false

        if (nextPage != other.nextPage) return false
        if (offers != other.offers) return false

        return true
    }

    override fun hashCode(): Int {
        // A null nextPage adds 0, so the hash then depends on the offers list alone.
        var result = nextPage?.hashCode() ?: 0
        result = 31 * result + offers.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavoritesPageApiModel(nextPage=$nextPage, offers=$offers)"
    }
}

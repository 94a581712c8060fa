/*
 * Gson-mapped per-user flags on a recommended offer: whether it was read, applied to or marked
 * favorite, with value equality over the three.
 */
package com.zaltafen.recommendations.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each flag defaults to false when the class is built from Kotlin code without that argument.
 */
class RecommendationOfferItemUserDataApiModel(
        @SerializedName("read")
        val read: Boolean = false,
        @SerializedName("applied")
        val applied: Boolean = false,
        @SerializedName("favorite")
        val favorite: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationOfferItemUserDataApiModel) return false

        if (read != other.read) return false
        if (applied != other.applied) return false
        if (favorite != other.favorite) return false

        return true
    }

    override fun hashCode(): Int {
        // Flags are folded in declaration order, so read-only and favorite-only give different
        // hashes.
        var result = read.hashCode()
        result = 31 * result + applied.hashCode()
        result = 31 * result + favorite.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendationOfferItemUserDataApiModel(read=$read, applied=$applied, favorite=$favorite)"
    }
}

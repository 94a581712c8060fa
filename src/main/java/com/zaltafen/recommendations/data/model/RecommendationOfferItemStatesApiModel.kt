/*
 * Gson-mapped state flags of a recommended offer (executive, promoted, online hiring), with value
 * equality and hashing over all three Booleans.
 */
package com.zaltafen.recommendations.data.model

import com.google.gson.annotations.SerializedName

class RecommendationOfferItemStatesApiModel(
        @SerializedName("executive")
        val executive: Boolean,
        @SerializedName("promoted")
        val promoted: Boolean,
        @SerializedName("onlineHiring")
        val onlineHiring: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationOfferItemStatesApiModel) return false

        if (executive != other.executive) return false
        if (promoted != other.promoted) return false
        if (onlineHiring != other.onlineHiring) return false

        return true
    }

    override fun hashCode(): Int {
        // Boolean.hashCode is 1231 for true and 1237 for false, so with all three true the result
        // is 31 * (31 * 1231 + 1231) + 1231 = 1222383.
        var result = executive.hashCode()
        result = 31 * result + promoted.hashCode()
        result = 31 * result + onlineHiring.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendationOfferItemStatesApiModel(executive=$executive, promoted=$promoted, onlineHiring=$onlineHiring)"
    }
}

/*
 * Gson-mapped company block of a recommended offer: identifier, display name and an optional logo
 * URL, compared and hashed over all three fields.
 */
package com.zaltafen.recommendations.data.model

import com.google.gson.annotations.SerializedName

class RecommendationOfferItemCompanyApiModel(
        @SerializedName("sdrn")
        val sdrn: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("logoUrl")
        val logoUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationOfferItemCompanyApiModel) return false

        if (sdrn != other.sdrn) return false
        if (name != other.name) return false
        if (logoUrl != other.logoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sdrn.hashCode()
        result = 31 * result + name.hashCode()
        // logoUrl is nullable; Kotlin's Any?.hashCode extension yields 0 for null, so companies
        // without a logo still hash without throwing.
        result = 31 * result + logoUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendationOfferItemCompanyApiModel(sdrn=$sdrn, name=$name, logoUrl=$logoUrl)"
    }
}

/*
 * Gson-mapped location of a recommended offer, with province, city and a multi-province flag;
 * equals, hashCode and toString cover all three, so two locations are equal only when all three
 * match.
 */
package com.zaltafen.recommendations.data.model

import com.google.gson.annotations.SerializedName

class RecommendationOfferItemLocationApiModel(
        @SerializedName("province")
        val province: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("multiProvince")
        val multiProvince: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationOfferItemLocationApiModel) return false

        if (province != other.province) return false
        if (city != other.city) return false
        // multiProvince takes part in equality, so the same province and city with different flags
        // are unequal.
        if (multiProvince != other.multiProvince) return false

        return true
    }

    override fun hashCode(): Int {
        var result = province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + multiProvince.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendationOfferItemLocationApiModel(province=$province, city=$city, multiProvince=$multiProvince)"
    }
}

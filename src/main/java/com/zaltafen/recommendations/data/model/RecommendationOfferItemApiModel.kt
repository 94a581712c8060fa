/*
 * Gson-mapped shape of one recommended job offer as the service sends it, with nested objects for
 * user flags, location, company and offer states. Equality, hashing and text form are written out
 * over all thirteen properties, so two instances match only when every value matches, nested
 * models compared by their own equals.
 */
package com.zaltafen.recommendations.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key in its SerializedName, private ones included;
 * contractType, workDay and numApplications are private, so outside code cannot read them and they
 * only appear in equals, hashCode and toString.
 */
class RecommendationOfferItemApiModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("teleworking")
        val teleworking: String,
        @SerializedName("userData")
        val userData: RecommendationOfferItemUserDataApiModel,
        @SerializedName("location")
        val location: RecommendationOfferItemLocationApiModel,
        @SerializedName("contractType")
        private val contractType: String?,
        @SerializedName("workday")
        private val workDay: String,
        @SerializedName("updatedAt")
        val updated: String,
        @SerializedName("company")
        val company: RecommendationOfferItemCompanyApiModel,
        @SerializedName("numApplications")
        private val numApplications: Long,
        @SerializedName("salaryDescription")
        val salaryDescription: String,
        @SerializedName("states")
        val states: RecommendationOfferItemStatesApiModel,
        @SerializedName("recommenderType")
        val recommender: String
) {

    override fun equals(other: Any?): Boolean {
        // Same-reference shortcut; the is check then rejects null and any other type.
        if (this === other) return true
        if (other !is RecommendationOfferItemApiModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (teleworking != other.teleworking) return false
        if (userData != other.userData) return false
        if (location != other.location) return false
        // contractType is nullable; Kotlin's != compares by equals and treats two nulls as equal.
        if (contractType != other.contractType) return false
        if (workDay != other.workDay) return false
        if (updated != other.updated) return false
        if (company != other.company) return false
        if (numApplications != other.numApplications) return false
        if (salaryDescription != other.salaryDescription) return false
        if (states != other.states) return false
        if (recommender != other.recommender) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold over the same fields equals uses, so equal offers give equal
        // hashes; products overflow and wrap silently as Int arithmetic.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + teleworking.hashCode()
        result = 31 * result + userData.hashCode()
        result = 31 * result + location.hashCode()
        // A null contractType contributes 0, so with a running result r this step gives 31 * r.
        result = 31 * result + (contractType?.hashCode() ?: 0)
        result = 31 * result + workDay.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + company.hashCode()
        result = 31 * result + numApplications.hashCode()
        result = 31 * result + salaryDescription.hashCode()
        result = 31 * result + states.hashCode()
        result = 31 * result + recommender.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendationOfferItemApiModel(id=$id, title=$title, teleworking=$teleworking, userData=$userData, location=$location, contractType=$contractType, workDay=$workDay, updated=$updated, company=$company, numApplications=$numApplications, salaryDescription=$salaryDescription, states=$states, recommender=$recommender)"
    }
}

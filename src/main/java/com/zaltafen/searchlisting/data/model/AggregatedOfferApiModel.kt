/*
 * Holds one offer as Gson reads it from JSON. Each property is bound to its JSON key and has a
 * private setter, so code outside the class can only read it, while Gson fills it by reflection.
 * Equality, hashing and text form are written by hand over all ten properties.
 */
package com.zaltafen.searchlisting.data.model

import com.google.gson.annotations.SerializedName

class AggregatedOfferApiModel {
    @SerializedName("company")
    var company: String? = null
        private set
    @SerializedName("date")
    lateinit var date: String
        private set
    @SerializedName("description")
    var description: String? = null
        private set
    @SerializedName("id")
    lateinit var id: String
        private set
    @SerializedName("location")
    var location: String? = null
        private set
    @SerializedName("salary")
    var salary: String? = null
        private set
    @SerializedName("title")
    lateinit var title: String
        private set
    @SerializedName("url")
    lateinit var url: String
        private set
    @SerializedName("jobBoard")
    var jobBoard: String? = null
        private set
    @SerializedName("jobType")
    var jobType: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AggregatedOfferApiModel) return false
        if (company != other.company) return false
        if (date != other.date) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (location != other.location) return false
        if (salary != other.salary) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (jobBoard != other.jobBoard) return false
        if (jobType != other.jobType) return false
        return true
    }

    /**
     * Folds the properties in the same order as equals, multiplying by 31 at each step and
     * counting a null optional field as 0, so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = company?.hashCode() ?: 0
        result = 31 * result + date.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (salary?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (jobBoard?.hashCode() ?: 0)
        result = 31 * result + (jobType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AggregatedOfferApiModel(company=$company, date=$date, description=$description, id=$id, location=$location, salary=$salary, title=$title, url=$url, jobBoard=$jobBoard, jobType=$jobType)"
    }
}

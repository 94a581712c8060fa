/*
 * Holds one aggregator offer as Gson decodes it from JSON, each field a nullable string under its
 * JSON key.
 */
package com.zaltafen.app.search.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson fills fields by reflection and leaves any absent key null.
 */
data class AggregatorOfferApiModel(
    @SerializedName("company") val company: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("salary") val salary: String?,
    @SerializedName("title")  val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("jobBoard") val jobBoard: String?,
    @SerializedName("jobType") val jobType: String?
)

/*
 * Gson-mapped shape of one offer as the API returns it, with each property bound to its JSON key;
 * date stays a raw string here.
 */
package com.zaltafen.aggregatoroffers.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, date, title and url are declared non-null; the other six fields may be absent.
 */
data class AggregatorOfferApiModel(
    @SerializedName("company")
    val company: String?,
    @SerializedName("date")
    val date: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("location")
    val location: String?,
    @SerializedName("salary")
    val salary: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("jobBoard")
    val jobBoard: String?,
    @SerializedName("jobType")
    val jobType: String?
)

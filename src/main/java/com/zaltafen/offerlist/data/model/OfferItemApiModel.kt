/*
 * Describes one offer in the list API's JSON as Gson reads it. Each SerializedName gives the JSON
 * key, so renaming a property does not change parsing; for example, workDay is bound to workday
 * and updated to updatedAt.
 */
package com.zaltafen.offerlist.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills fields reflectively, so a missing key can leave a non-null property null.
 */
data class OfferItemApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("teleworking")
    val teleworking: String,
    @SerializedName("userData")
    val userData: OfferItemUserDataApiModel,
    @SerializedName("location")
    val location: OfferItemLocationApiModel,
    @SerializedName("contractType")
    val contractType: String?,
    @SerializedName("workday")
    val workDay: String,
    @SerializedName("updatedAt")
    val updated: Date,
    @SerializedName("company")
    val company: OfferItemCompanyApiModel,
    @SerializedName("numApplications")
    val numApplications: Long,
    @SerializedName("salaryDescription")
    val salaryDescription: String,
    @SerializedName("states")
    val states: OfferItemStatesApiModel,
    @SerializedName("match")
    val match: Boolean
)

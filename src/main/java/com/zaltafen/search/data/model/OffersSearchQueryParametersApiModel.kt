/*
 * Gson-mapped filters that a job-offer search reports back: free text, many multi-valued filters
 * as string lists, a minimum salary with its period, normalized job-title ids and an optional
 * location.
 */
package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses, and keys
 * absent from the JSON keep these defaults.
 */
data class OffersSearchQueryParametersApiModel(
    @SerializedName("query") val query: String? = null,
    @SerializedName("study") val study: List<String> = emptyList(),
    @SerializedName("country") val country: List<String> = emptyList(),
    @SerializedName("province") val province: List<String> = emptyList(),
    @SerializedName("city") val city: List<String> = emptyList(),
    @SerializedName("contractType") val contractType: List<String> = emptyList(),
    @SerializedName("experienceMin") val experienceMin: List<String> = emptyList(),
    @SerializedName("category") val category: List<String> = emptyList(),
    @SerializedName("workDay") val workDay: List<String> = emptyList(),
    @SerializedName("teleworking") val telework: List<String> = emptyList(),
    @SerializedName("salaryMin") val salaryMin: Int? = null,
    @SerializedName("salaryPeriod") val salaryPeriod: String? = null,
    @SerializedName("normalizedJobTitleIds") val normalizedJobTitleIds: List<String>? = null,
    @SerializedName("location") val location: SearchLocationQueryParameter? = null,
    @SerializedName("categories") val categories: List<Any> = emptyList()
)

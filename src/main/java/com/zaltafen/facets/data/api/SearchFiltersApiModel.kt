/*
 * Filters echoed back in a search response, mapped by Gson from the JSON keys shown.
 */
package com.zaltafen.facets.data.api

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so a missing key can still leave a non-null list field
 * null.
 */
data class SearchFiltersApiModel(

    @SerializedName("query")
    val query: String,

    @SerializedName("study")
    val study: List<String>,

    @SerializedName("province")
    val province: List<String>,

    @SerializedName("city")
    val city: List<String>,

    @SerializedName("contractType")
    val contractType: List<String>,

    @SerializedName("experienceMin")
    val experienceMin: List<String>,

    @SerializedName("category")
    val category: List<String>,

    @SerializedName("workDay")
    val workDay: List<String>,

    @SerializedName("teleworking")
    val teleworking: List<String>,

    @SerializedName("salaryPeriod")
    val salaryPeriod: String?,

    @SerializedName("salaryMin")
    val salaryMin: String?
)

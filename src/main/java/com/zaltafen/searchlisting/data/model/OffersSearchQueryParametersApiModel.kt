/*
 * Gson model of the parameters behind a search: free text, list-valued filters, and optional
 * salary and job title constraints.
 */
package com.zaltafen.searchlisting.data.model

import com.google.gson.annotations.SerializedName

data class OffersSearchQueryParametersApiModel(
        @SerializedName("query") val query: String? = null,
        @SerializedName("study") var study: List<String>,
        @SerializedName("province") var province: List<String>,
        @SerializedName("city") var city: List<String>,
        @SerializedName("contractType") var contractType: List<String>,
        @SerializedName("experienceMin") var experienceMin: List<String>,
        @SerializedName("category") var category: List<String>,
        @SerializedName("workDay") var workDay: List<String>,
        @SerializedName("teleworking") var telework: List<String>,
        @SerializedName("salaryMin") val salaryMin: Int? = null,
        @SerializedName("salaryPeriod") val salaryPeriod: String? = null,
        @SerializedName("normalizedJobTitleIds") val normalizedJobTitleIds: List<String>? = null
)

package com.zaltafen.app.search.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson response body of the offer search ("/9/offer", "/11/auth/offer"); Gson may leave fields
 * declared non-null as null when the server omits them.
 */
data class OffersSearchResultApiModel(
    @SerializedName("totalResults") val totalResults: Int,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("idSearch") val idSearch: Long?,
    @SerializedName("offers") val offers: List<OfferApiModel>?,
    @SerializedName("facets") val facets: List<FacetApiModel>?,
    @SerializedName("dataLayer") val dataLayer: Map<String, String>,
    @SerializedName("sortBy") val sortBy: String,
    @SerializedName("availableSortingMethods") val availableSortingMethods: List<String>?,
    @SerializedName("sinceDate") val sinceDate: String?,
    @SerializedName("queryParameters") val queryParameters: OffersSearchQueryParametersApiModel,
    @SerializedName("eligibleForAutomaticAlertCreation") val isEligibleForAutomaticAlertCreation: Boolean,
)

/*
 * Gson-mapped response of a paged job-offer search. It carries paging counts, the offer list, the
 * sort order used and the sort methods on offer, a string map under dataLayer, and the filters
 * that were applied. It also holds optional matching and metadata blocks, each read through the
 * SerializedName keys of its own model.
 */
package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin emits no no-arg constructor for Gson to call, unlike the
 * query-parameter model.
 */
data class OffersSearchResultApiModel(
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("totalResults") val totalResults: Int,
    @SerializedName("currentResults") val currentResults: Int,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("idSearch") val idSearch: Long?,
    @SerializedName("offers") val offers: List<OfferApiModel>?,
    @SerializedName("dataLayer") val dataLayer: Map<String, String>,
    @SerializedName("sortBy") val sortBy: String,
    @SerializedName("searchVersion") val searchVersion: String?,
    @SerializedName("availableSortingMethods") val availableSortingMethods: List<String>?,
    @SerializedName("sinceDate") val sinceDate: String?,
    @SerializedName("queryParameters") val queryParameters: OffersSearchQueryParametersApiModel,
    @SerializedName("eligibleForAutomaticAlertCreation") val isEligibleForAutomaticAlertCreation: Boolean,
    @SerializedName("matching") val matching: OfferSearchMatchingApiModel?,
    @SerializedName("metadata") val metadata: OfferSearchMetadata?
)

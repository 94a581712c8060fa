/*
 * Describes the JSON body of an offers search response, which Gson fills by matching each
 * SerializedName key to a property; it carries paging counts, the offers and facets found, sort
 * choices, the echoed query parameters and optional matching and metadata blocks.
 */
package com.zaltafen.searchlisting.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.search.data.model.FacetApiModel
import com.zaltafen.search.data.model.OfferApiModel

/**
 * pageSize and currentResults are private, so no code outside this class can read them; properties
 * typed with ? may hold null when the response omits them.
 */
data class OffersSearchResultApiModel(
    @SerializedName("pageSize")
    private val pageSize: Int,

    @SerializedName("totalResults")
    val totalResults: Int,

    @SerializedName("currentResults")
    private val currentResults: Int,

    @SerializedName("totalPages")
    val totalPages: Int,

    @SerializedName("idSearch")
    val idSearch: Long?,

    @SerializedName("offers")
    val offers: List<OfferApiModel>?,

    @SerializedName("facets")
    val facets: List<FacetApiModel>?,

    @SerializedName("dataLayer")
    val dataLayer: Map<String, String>,

    @SerializedName("sortBy")
    val sortBy: String,

    @SerializedName("searchVersion")
    val searchVersion: String?,

    @SerializedName("availableSortingMethods")
    val availableSortingMethods: List<String>?,

    @SerializedName("sinceDate")
    val sinceDate: String?,

    @SerializedName("queryParameters")
    val queryParameters: OffersSearchQueryParametersApiModel,

    @SerializedName("eligibleForAutomaticAlertCreation")
    val isEligibleForAutomaticAlertCreation: Boolean,

    @SerializedName("matching")
    val matching: OfferSearchMatchingApiModel?,

    @SerializedName("metadata")
    val metadata: OfferSearchMetadata?
)

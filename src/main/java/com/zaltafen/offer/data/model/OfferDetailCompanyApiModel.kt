package com.zaltafen.offer.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

/**
 * The company profile block of an offer detail.
 */
data class OfferDetailCompanyApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("numberWorkers")
    val numberWorkers: Int,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("corporateWebsiteUrl")
    val corporateWebsiteUrl: String?,
    @SerializedName("headerImageUrl")
    val headerImageUrl: String?,
    @SerializedName("withoutAds")
    val isWithoutAds: Boolean,
    @SerializedName("hidden")
    val isHidden: Boolean,
    @SerializedName("corporateResponsive")
    val isCorporateResponsive: Boolean,
    @SerializedName("showCorporativeHeader")
    val isShowCorporativeHeader: Boolean,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("followable")
    val isFollowable: Boolean,
    @SerializedName("typeIndustry")
    val typeIndustry: DictionaryItemApiModel?,
)

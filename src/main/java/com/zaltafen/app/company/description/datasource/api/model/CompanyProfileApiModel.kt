/*
 * Mirrors the company profile JSON that Gson reads into it, with nested models for the rating,
 * follow state, media and award.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.company.data.model.CompanyRatingApiModel

/**
 * Several properties differ from their JSON keys: headerImageUrl fills headerImageURI,
 * corporativeWebUrl fills web and profileUrl fills url. Renaming a property leaves parsing intact,
 * but changing a SerializedName value changes which key is read. Callers must treat province,
 * country, logoUrl, rating, media and award as possibly absent because they are nullable; workers
 * is a Long.
 */
data class CompanyProfileApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("sdrn")
    val sdrn: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("province")
    val province: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("headerImageUrl")
    val headerImageURI: String?,
    @SerializedName("corporativeWebUrl")
    val web: String?,
    @SerializedName("workers")
    val workers: Long,
    @SerializedName("industry")
    val industry: String,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("profileUrl")
    val url: String,
    @SerializedName("profileType")
    val profileType: String,
    @SerializedName("blindProfile")
    val blindProfile: Boolean,
    @SerializedName("rating")
    val rating: CompanyRatingApiModel?,
    @SerializedName("follow")
    val follow: FollowDataApiModel,
    @SerializedName("media")
    val media: List<CompanyMultimediaApiModel>?,
    @SerializedName("hasBrands")
    val hasBrands: Boolean,
    @SerializedName("award")
    val award: CompanyAwardApiModel?
)

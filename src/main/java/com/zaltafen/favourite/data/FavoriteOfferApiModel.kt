/*
 * Describes one favourite offer as Gson reads it from the favourites API. Each property is bound
 * to the JSON key named in its @SerializedName. Dictionary-style fields such as province, category
 * and the salary bounds nest DictionaryItemApiModel entries, and the offer's author nests
 * FavouriteItemCompanyApiModel. A list of these objects makes up FavoritesPageApiModel.offers.
 */
package com.zaltafen.favourite.data

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel
import java.util.Date

/**
 * Private properties are still filled by Gson but cannot be read from outside this class. Gson
 * fills the fields by reflection, so a missing JSON key can leave a non-null property holding
 * null.
 */
data class FavoriteOfferApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("province")
    val province: DictionaryItemApiModel,
    @SerializedName("city")
    val city: String,
    @SerializedName("link")
    private val link: String,
    @SerializedName("category")
    private val category: DictionaryItemApiModel,
    @SerializedName("contractType")
    val contractType: DictionaryItemApiModel,
    @SerializedName("subcategory")
    private val subcategory: DictionaryItemApiModel,
    @SerializedName("salaryMin")
    private val salaryMin: DictionaryItemApiModel,
    @SerializedName("salaryMax")
    private val salaryMax: DictionaryItemApiModel,
    @SerializedName("salaryPeriod")
    private val salaryPeriod: DictionaryItemApiModel,
    @SerializedName("experienceMin")
    private val experienceMin: DictionaryItemApiModel,
    @SerializedName("workDay")
    val workDay: DictionaryItemApiModel,
    @SerializedName("study")
    private val study: DictionaryItemApiModel,
    @SerializedName("updated")
    val updated: Date,
    @SerializedName("author") val author: FavouriteItemCompanyApiModel,
    @SerializedName("requirementMin")
    private val requirementMin: String,
    @SerializedName("bold")
    val bold: Boolean,
    @SerializedName("applications")
    val applications: String,
    @SerializedName("subSegment")
    private val subSegment: Int,
    @SerializedName("executive")
    val executive: Boolean,
    @SerializedName("priority")
    val priority: Boolean,
    @SerializedName("salaryDescription")
    val salaryDescription: String,
    @SerializedName("apply")
    val apply: Boolean
)

/*
 * Gson-mapped offer-search location suggestion carrying display text, label, country and type;
 * provinceId and provinceName are declared nullable, so callers must handle a location with no
 * province.
 */
package com.zaltafen.autocomplete.data.model

import com.google.gson.annotations.SerializedName

data class AutocompleteOfferSearchLocationApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("countryId")
    val countryId: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("provinceId")
    val provinceId: Int?,
    @SerializedName("provinceName")
    val provinceName: String?
)

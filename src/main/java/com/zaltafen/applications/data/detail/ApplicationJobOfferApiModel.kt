/*
 * Holds the job offer block as Gson reads it; logoUrl may be null and is passed through as the
 * company logo, and code becomes the offer id.
 */
package com.zaltafen.applications.data.detail

import com.google.gson.annotations.SerializedName

data class ApplicationJobOfferApiModel(
        @SerializedName("applications") val applications: Int,
        @SerializedName("code") val code: String,
        @SerializedName("company") val company: String,
        @SerializedName("logoUrl") val logoUrl: String?,
        @SerializedName("title") val title: String)

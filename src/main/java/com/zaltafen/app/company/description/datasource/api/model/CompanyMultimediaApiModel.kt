/*
 * Describes one media item of a company profile; the JSON key previewUrl is read into the nullable
 * preview property.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyMultimediaApiModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("previewUrl")
    val preview: String?
)

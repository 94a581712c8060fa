/*
 * Describes one brand from the brands response: its sdrn identifier and name, plus a logo that may
 * be absent.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyBrandItemApiModel(
    @SerializedName("sdrn")
    val sdrn: String,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("name")
    val name: String
)

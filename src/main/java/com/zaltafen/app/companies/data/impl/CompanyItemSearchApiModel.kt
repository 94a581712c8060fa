/*
 * Gson model of one company search result; logo is the only field declared nullable.
 */
package com.zaltafen.app.companies.data.impl

import com.google.gson.annotations.SerializedName

data class CompanyItemSearchApiModel(
    @SerializedName("sdrn") val sdrn: String,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: String?,
    @SerializedName("description") val description: String
)

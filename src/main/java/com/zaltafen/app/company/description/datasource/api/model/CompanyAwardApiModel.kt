/*
 * Holds the award part of a company profile, a nullable list of year strings.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyAwardApiModel(
    @SerializedName("years")
    val years: List<String>?
)

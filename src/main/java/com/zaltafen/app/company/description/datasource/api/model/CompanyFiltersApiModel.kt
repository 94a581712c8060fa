/*
 * Holds the filter section of the offers response, which is a list of profile filters.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyFiltersApiModel(
    @SerializedName("profiles")
    val profiles: List<CompanyProfileFilterApiModel>
)

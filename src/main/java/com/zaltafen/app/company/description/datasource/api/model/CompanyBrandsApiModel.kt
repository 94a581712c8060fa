/*
 * Wraps the brands array of the response as a list of brand items.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyBrandsApiModel(
    @SerializedName("brands")
    val brands: List<CompanyBrandItemApiModel>
)

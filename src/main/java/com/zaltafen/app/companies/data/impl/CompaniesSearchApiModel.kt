/*
 * Gson model of the company search response, holding the returned items.
 */
package com.zaltafen.app.companies.data.impl

import com.google.gson.annotations.SerializedName

data class CompaniesSearchApiModel(
    @SerializedName("items") val items: List<CompanyItemSearchApiModel>
)

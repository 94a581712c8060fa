/*
 * Carries the totalResults count of an offers response as an Int.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyOffersNavigation(
    @SerializedName("totalResults")
    val totalResults: Int
)

/*
 * Groups one company offers response: navigation with the total result count, the profile filters,
 * and the offer list made of OfferItemApiModel entries.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.offerlist.data.model.OfferItemApiModel

data class CompanyOffersApiModel(
    @SerializedName("navigation")
    val navigation: CompanyOffersNavigation,
    @SerializedName("filters")
    val filters: CompanyFiltersApiModel,
    @SerializedName("offers")
    val offers: List<OfferItemApiModel>
)

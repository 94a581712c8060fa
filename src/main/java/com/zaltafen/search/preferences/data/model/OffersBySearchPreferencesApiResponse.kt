/*
 * Top-level reply listing offers matched by search preferences: a non-null offers list, plus
 * optional navigation and overview objects from this package.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.offerlist.data.model.OfferItemApiModel

data class OffersBySearchPreferencesApiResponse(
    @SerializedName("offers") val offers: List<OfferItemApiModel>,
    @SerializedName("navigation") val navigation: NavigationBySearchPreferencesApiResponse?,
    @SerializedName("overview") val overview: OverviewBySearchPreferencesApiResponse?
)

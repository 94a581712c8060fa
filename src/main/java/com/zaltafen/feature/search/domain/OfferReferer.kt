/*
 * Labels where an offer was reached from with a zone string. The fixed cases carry preset zones,
 * and Custom passes along whatever zone the caller gives.
 */
package com.zaltafen.feature.search.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class OfferReferer(val zone: String) : Parcelable {
    @Parcelize
    data class Custom(private val customZone: String) : OfferReferer(customZone)
    @Parcelize
    object HomeRecommendedOffers : OfferReferer("home-recommendations")
    @Parcelize
    object HomeRecentSearch : OfferReferer("home-recent-search")
    @Parcelize
    object NewSearch : OfferReferer("search-new")
    @Parcelize
    object RecentSearch : OfferReferer("search-saved")
    @Parcelize
    object Company : OfferReferer("company")

    /**
     * Returns the zone, so NewSearch prints as "search-new". Being final, it also stops Custom's
     * data class from generating its own toString.
     */
    final override fun toString(): String {
        return this.zone
    }
}

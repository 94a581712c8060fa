/*
 * Closed set of recommendation zones, each a singleton object that carries a fixed upper-case
 * name.
 */
package com.zaltafen.recommendations.domain

sealed class RecommendedOffersZone(val name: String) {
    /**
     * Returning name means string templates yield the zone's label, so Home prints as HOME.
     */
    override fun toString(): String {
        return name
    }

    object ApplicationDetail : RecommendedOffersZone("APPLICATION_DETAIL")
    object ApplicationList : RecommendedOffersZone("APPLICATION_LIST")
    object Home : RecommendedOffersZone("HOME")
    object OfferDetail : RecommendedOffersZone("OFFER_DETAIL")
    object ViewMore : RecommendedOffersZone("VIEW_MORE")
}

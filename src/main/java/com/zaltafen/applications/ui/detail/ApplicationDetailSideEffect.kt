/*
 * Describes the one-off navigation events that the application detail screen can emit: opening one
 * offer, or running an offer search.
 */
package com.zaltafen.applications.ui.detail

import com.zaltafen.applications.domain.offer.ApplicationSearchOffersParams
import com.zaltafen.base.referrer.OfferReferer

sealed interface ApplicationDetailSideEffect {
    /**
     * This object only groups the events; it is not itself a side effect.
     */
    object Navigation {
        data class Offer(
            val offerId: String,
            val referer: OfferReferer?,
            val recommender: String?,
        ) : ApplicationDetailSideEffect
        data class Search(val params: ApplicationSearchOffersParams) : ApplicationDetailSideEffect
    }
}

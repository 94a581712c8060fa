/*
 * Builds an impressions event for recent-search offers on home from a given offer count and a
 * summary of each offer, with the featureFlagEnabled property fixed to true.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Event
import com.zaltafen.offerlist.domain.OfferListItem

data class HomeSearchRecentImpressions(
    private val numOfOffers: Int,
    private val offers: List<OfferListItem.OfferItem>
) : Event(
    "Home Search Recent Impressions",
    "featureFlagEnabled" to true,
    "num_of_offers" to numOfOffers,
    "offers" to offers.map {
        /**
         * Each offer becomes a map of its id, its title and the referer read from its metadata.
         */
        mapOf(
            "id" to it.id,
            "offerTitle" to it.title,
            "referer" to it.metadata.referer,
        )
    }
)

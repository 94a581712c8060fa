/*
 * Builds the "Home Search Recent Impressions" event from OffersListLegacyItem offers, using the
 * same event name and keys as HomeSearchRecentImpressions, so both kinds of offer are reported
 * alike.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Event
import com.zaltafen.offerlist.domain.OffersListLegacyItem

data class HomeSearchRecentImpressionsLegacy(
    private val numOfOffers: Int,
    private val offers: List<OffersListLegacyItem.OfferItem>
) : Event(
    "Home Search Recent Impressions",
    "featureFlagEnabled" to true,
    "num_of_offers" to numOfOffers,
    "offers" to offers.map {
        /**
         * The referer is read directly from the legacy offer rather than from a metadata object.
         */
        mapOf(
            "id" to it.id,
            "offerTitle" to it.title,
            "referer" to it.referer,
        )
    }
)

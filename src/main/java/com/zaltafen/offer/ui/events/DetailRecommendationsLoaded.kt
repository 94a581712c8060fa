/*
 * Builds the version 2 "Detail Recommendations Loaded" event for an ad.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Event

/**
 * Recommender names are joined with commas, so {"a","b"} sends engine "a,b", in the set's
 * iteration order.
 */
internal class DetailRecommendationsLoaded(
    private val adId: String,
    private val numRecommendations: Int,
    private val recommenders: Set<String>
) : Event(
    name = "Detail Recommendations Loaded",
    properties = arrayOf(
        "num_recommendations" to numRecommendations,
        "engine" to recommenders.joinToString(","),
        "ad_id" to adId
    ),
    version = 2
)

/*
 * Builds the version 2 recommendations loaded event for one ad, recording its recommendation
 * count.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class DetailRecommendationsLoaded(private val adId: String, private val numRecommendations: Int) : Event(
    name = "Detail Recommendations Loaded",
    "num_recommendations" to numRecommendations,
    "ad_id" to adId,
    version = 2
)

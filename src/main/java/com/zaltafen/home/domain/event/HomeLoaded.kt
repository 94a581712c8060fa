/*
 * Builds the analytics event for a finished home load by passing its counts and engine names to
 * Event as key-value pairs.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Event

/**
 * The nullable counts are passed through unchanged, and engine names are joined with commas, so a
 * set holding a and b is sent as "a,b".
 */
class HomeLoaded(
    private val resultsNumber: Int,
    numPreferences: Int?,
    numRecommendations: Int?,
    engine: Set<String>,
) : Event(
    "Home Loaded",
    "list_result_num" to resultsNumber,
    "num_preferences" to numPreferences,
    "num_recommendations" to numRecommendations,
    "engine" to engine.joinToString(","),
)

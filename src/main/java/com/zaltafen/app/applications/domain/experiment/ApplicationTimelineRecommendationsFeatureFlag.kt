/*
 * Feature flag that chooses how timeline recommendations are laid out. The private direction
 * string comes from a delegated property that defaults to Vertical's type, and getDirection turns
 * it into a LayoutOrientation. Any value it does not recognise falls back to Vertical.
 */
package com.zaltafen.app.applications.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDefaultValueDelegate

class ApplicationTimelineRecommendationsFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = "ff_android_timeline_recommendations",
        tags = listOf("Application", "Recommendations"),
        team = "Majauts"
    ) {

    private val direction: String by FeaturePropertyDefaultValueDelegate(
        key = "direction",
        type = String::class,
        defaultValue = LayoutOrientation.Vertical.type
    )

    /**
     * Matching is exact and case-sensitive, so "vertical" or "Horizontal" both return Vertical.
     */
    fun getDirection(): LayoutOrientation {
        val type = direction
        return when {
            type == LayoutOrientation.Vertical.type -> LayoutOrientation.Vertical
            type == LayoutOrientation.Carrousel.type -> LayoutOrientation.Carrousel
            else -> LayoutOrientation.Vertical
        }
    }

    /**
     * type is the exact string that is compared with the configured direction.
     */
    enum class LayoutOrientation(val type: String) {
        Vertical("Vertical"), Carrousel("Carrousel")
    }
}

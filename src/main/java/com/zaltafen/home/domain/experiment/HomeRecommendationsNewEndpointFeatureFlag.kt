/*
 * Declares the feature flag ff_android_home_recommendations_new_endpoint, tagged Recommendations,
 * whose state is checked through the FeatureFlagRunner passed in.
 */
package com.zaltafen.home.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * The name string is how the runner identifies this flag, so changing it points the flag at a
 * different one.
 */
class HomeRecommendationsNewEndpointFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_home_recommendations_new_endpoint",
    tags = listOf("Recommendations"),
    team = "Majauts"
)

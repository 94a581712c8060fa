/*
 * Declares the feature flag ff_android_home_recommendations_show_more, tagged Recommendations,
 * whose state is checked through the FeatureFlagRunner passed in.
 */
package com.zaltafen.home.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Only the constructor arguments given to FeatureFlag distinguish this flag from the other
 * Recommendations flag.
 */
class HomeRecommendationsShowMoreFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_home_recommendations_show_more",
    tags = listOf("Recommendations"),
    team = "Majauts"
)

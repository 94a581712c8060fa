/*
 * Declares the feature flag ff_android_search_with_ai, tagged Search, by passing the given runner
 * to the FeatureFlag base class.
 */
package com.zaltafen.searchform.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchWithAiFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_search_with_ai",
    tags = listOf("Search"),
    team = "Adevengers"
)

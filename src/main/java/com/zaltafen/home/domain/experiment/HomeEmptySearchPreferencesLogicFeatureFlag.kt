/*
 * Declares the feature flag ff_android_home_empty_search_preferences_logic, tagged
 * SearchPreferences, whose state is checked through the FeatureFlagRunner passed in.
 */
package com.zaltafen.home.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * The runner is only forwarded to FeatureFlag, and this class adds no behaviour of its own.
 */
class HomeEmptySearchPreferencesLogicFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_home_empty_search_preferences_logic",
    tags = listOf("SearchPreferences"),
    team = "Adevengers"
)

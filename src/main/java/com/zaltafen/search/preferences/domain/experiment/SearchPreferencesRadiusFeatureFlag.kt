/*
 * Declares the search preferences radius feature flag, built on the given runner with the same tag
 * and team as the main flag.
 */
package com.zaltafen.search.preferences.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchPreferencesRadiusFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = "ff_android_search_preferences_radius",
        tags = listOf("SearchPreferences"),
        team = "Adevengers"
    )

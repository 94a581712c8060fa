/*
 * Declares the open search preferences feature flag, built on the given runner with a fixed name,
 * tag and team.
 */
package com.zaltafen.search.preferences.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class SearchPreferencesFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = "ff_android_search_preferences",
        tags = listOf("SearchPreferences"),
        team = "Adevengers"
    )

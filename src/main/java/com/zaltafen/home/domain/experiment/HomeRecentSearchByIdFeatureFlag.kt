/*
 * Defines the feature flag ff_android_home_recent_search_by_id, tagged Search, by handing fixed
 * settings and the given runner to FeatureFlag.
 */
package com.zaltafen.home.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class HomeRecentSearchByIdFeatureFlag(
        featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = "ff_android_home_recent_search_by_id",
        tags = listOf("Search"),
        team = "Adevengers"
)

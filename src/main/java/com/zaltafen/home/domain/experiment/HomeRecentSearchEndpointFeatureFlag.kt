/*
 * Declares an open feature flag for the home recent search endpoint, passing its runner, name,
 * Search tag and team to FeatureFlag.
 */
package com.zaltafen.home.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class HomeRecentSearchEndpointFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_home_recent_search_endpoint",
    tags = listOf("Search"),
    team = "Adevengers"
)

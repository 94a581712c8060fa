package com.zaltafen.recentsearch.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * On: recent searches come from the recent-searches endpoint; off: from the legacy local list.
 */
class RecentSearchesNewEndpointFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_recent_searches_new_endpoint",
    tags = listOf("Search"),
    team = "Adevengers"
)

/*
 * Declares one feature flag by handing the injected runner, a fixed flag name, only the Search tag
 * and a team to FeatureFlag.
 */
package com.zaltafen.search.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchLocationFilterIdsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_search_location_filter_ids",
    tags = listOf("Search"),
    team = "Adevengers"
)

/*
 * Declares one feature flag by handing the injected runner, a fixed flag name, the Search and
 * Compose tags and a team to FeatureFlag.
 */
package com.zaltafen.search.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchLocationFieldFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_search_location_field",
    tags = listOf("Search", "Compose"),
    team = "Adevengers"
)

/*
 * Declares the feature flag for search-by-id monitoring. It is registered with the given runner
 * under the Search tag.
 */
package com.zaltafen.searchlisting.data.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SearchByIdMonitoringFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
  FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_search_by_id_monitoring",
    tags = listOf("Search"),
    team = "Adevengers"
  )

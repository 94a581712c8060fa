/*
 * Declares one FeatureFlag keyed ff_android_recent_search_remove_cache, handing the given runner
 * and fixed settings to its base class.
 */
package com.zaltafen.recentsearch.data.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class RecentSearchRemoveCacheFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    "ff_android_recent_search_remove_cache",
    false,
    listOf("Search"),
    "Adevengers"
)

/*
 * Declares the open flag ff_android_search_by_recent_search_id, explicitly not local-only and
 * tagged Search, built on the supplied runner.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class SearchByRecentSearchIdFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_search_by_recent_search_id",
    localOnly = false,
    tags = listOf("Search"),
    team = "Adevengers"
)

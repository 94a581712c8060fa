/*
 * Declares a feature flag class that passes the injected runner, a fixed key string, false, a tag
 * list and a name to FeatureFlag.
 */
package com.zaltafen.filters.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class FiltersShownWithZeroResultsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    "ff_android_filters_with_zero_results",
    false,
    listOf("Search"),
    "Adevengers"
)

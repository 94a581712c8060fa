/*
 * Defines the Compose search-form feature flag by passing the runner and fixed settings to
 * FeatureFlag; it is open so it can be subclassed.
 */
package com.zaltafen.searchform.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class SearchFormComposeFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    "ff_android_search_form_compose",
    false,
    listOf("Search", "Compose"),
    "Adevengers"
)

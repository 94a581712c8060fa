/*
 * Feature flag tagged Filter and Search that a FeatureFlagRunner evaluates by its name; open so
 * subclasses can extend it.
 */
package com.zaltafen.facets.data.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class FacetsNewEndpointFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_facets_new_endpoint",
    tags = listOf("Filter", "Search"),
    team = "Adevengers"
)

/*
 * Builds a feature flag for the given runner with its name key, CV and Login tags, and team Gizmo.
 */
package com.zaltafen.city.data.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class IjLocationMsFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_ij_location_ms",
    tags = listOf("CV", "Login"),
    team = "Gizmo",
)

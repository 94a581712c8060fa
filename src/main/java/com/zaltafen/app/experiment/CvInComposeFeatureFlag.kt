/*
 * Declares the feature flag ff_android_cv_in_compose, tagged Compose and CV, which is evaluated
 * through the given runner.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class CvInComposeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_cv_in_compose",
    tags = listOf("Compose", "CV"),
    team = "Gizmo"
)

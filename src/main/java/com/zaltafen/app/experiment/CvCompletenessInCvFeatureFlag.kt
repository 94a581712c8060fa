/*
 * Feature flag declared only through FeatureFlag's name, tags and team arguments; it overrides
 * nothing and is open.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal open class CvCompletenessInCvFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
): FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_cv_completeness_in_cv",
    tags = listOf("CV", "Cv complete"),
    team = "Gizmo"
)

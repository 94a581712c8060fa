/*
 * Feature flag with no logic of its own, configured solely by the name, tags and team passed to
 * FeatureFlag.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal open class CoverLettersInCVFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
): FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_cover_letters",
    tags = listOf("CV", "Cover letter"),
    team = "Gizmo"
)

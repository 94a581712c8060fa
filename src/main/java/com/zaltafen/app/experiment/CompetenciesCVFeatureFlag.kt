/*
 * Feature flag set up only through the name, tags and team given to FeatureFlag, with no logic of
 * its own.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal open class CompetenciesCVFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
): FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_competencies",
    tags = listOf("CV", "Application", "Competencies"),
    team = "Gizmo"
)

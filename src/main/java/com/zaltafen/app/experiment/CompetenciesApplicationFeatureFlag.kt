/*
 * Feature flag defined only by the name, tags and team passed to FeatureFlag; it adds no logic and
 * stays open for subclassing.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal open class CompetenciesApplicationFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
): FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_application_competencies",
    tags = listOf("CV", "Application", "Competencies"),
    team = "Gizmo"
)

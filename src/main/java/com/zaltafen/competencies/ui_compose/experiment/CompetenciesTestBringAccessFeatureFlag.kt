/*
 * Declares a feature flag by passing a fixed name, tags and team, together with the injected
 * FeatureFlagRunner, to the FeatureFlag base constructor.
 */
package com.zaltafen.competencies.ui_compose.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class CompetenciesTestBringAccessFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_competencies_test_bring_access",
    tags = listOf("Compose", "Competencies"),
    team = "Gizmo",
)

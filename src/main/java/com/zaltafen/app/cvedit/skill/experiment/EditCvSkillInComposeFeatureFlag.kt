/*
 * Declares the feature flag ff_android_edit_cv_skill_in_compose, tagged CV, built on the supplied
 * runner.
 */
package com.zaltafen.app.cvedit.skill.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EditCvSkillInComposeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_edit_cv_skill_in_compose",
    tags = listOf("CV"),
    team = "Gizmo"
)

/*
 * Declares the feature flag ff_android_save_cv_skill_to_experiences, tagged CV, built on the
 * supplied runner.
 */
package com.zaltafen.app.cvedit.skill.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SaveCvSkillToExperiencesFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_save_cv_skill_to_experiences",
    tags = listOf("CV"),
    team = "Gizmo"
)

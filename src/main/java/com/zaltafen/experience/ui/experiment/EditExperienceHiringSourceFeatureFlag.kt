/*
 * Declares the hiring-source flag by name, tags and team only, so callers get just FeatureFlag's
 * own members, such as isEnabled().
 */
package com.zaltafen.experience.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class EditExperienceHiringSourceFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_experience_hiring_source",
    tags = listOf("CV", "Experience"),
    team = "Gizmo"
)

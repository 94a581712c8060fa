package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Open so it can be subclassed; local only, so the runner reports it off.
 */
open class HymMissingSkillsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_hym_missing_skills",
    localOnly = true,
    tags = listOf("HYM"),
    team = "Gizmo"
)

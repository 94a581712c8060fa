package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Open so it can be subclassed; defaults to on.
 */
open class HymMissingSkillsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_hym_missing_skills",
    defaultValue = true,
    tags = listOf("HYM"),
    owners = "Gizmo"
)

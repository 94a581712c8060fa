/*
 * Declares a feature flag that is evaluated through the injected runner, under the given name, tag
 * and team.
 */
package com.zaltafen.candidate.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Open, so it can be subclassed.
 */
open class BirthDayOptionalFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_birthday_optional",
    tags = listOf("User"),
    team = "Gizmo"
)

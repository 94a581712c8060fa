/*
 * Declares a feature flag for external apply, tagged under Application and owned by the Tomatic
 * team, evaluated through the injected runner.
 */
package com.zaltafen.apply.domain.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ExternalApplyHitFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_external_apply_hit",
    tags = listOf("Application"),
    team = "Tomatic",
)

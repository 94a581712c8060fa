/*
 * Declares the Batman easter egg animation feature flag, owned by Core, and passes the given
 * runner to FeatureFlag.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class BatmanEasterEggFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_batman_easter_egg_animation",
    team = "Core"
)

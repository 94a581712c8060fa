/*
 * Declares a FeatureFlag subclass that fixes every base constructor argument except the injected
 * FeatureFlagRunner.
 */
package com.zaltafen.home.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class HomeComposeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    "ff_android_home_compose",
    false,
    listOf("Compose"),
    "Adevengers"
)

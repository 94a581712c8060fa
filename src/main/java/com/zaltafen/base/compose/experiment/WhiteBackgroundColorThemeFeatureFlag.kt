/*
 * Passes the given FeatureFlagRunner, the flag's name, Compose tag and Core team to the
 * FeatureFlag base class.
 */
package com.zaltafen.base.compose.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class WhiteBackgroundColorThemeFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_white_background_color_theme",
    tags = listOf("Compose"),
    team = "Core",
)

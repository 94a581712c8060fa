/*
 * Defines a named feature flag with tags and a team, and passes the given runner to the
 * FeatureFlag base class.
 */
package com.zaltafen.settings.ui

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SettingsRefactorFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_settings_refactor",
    tags = listOf("Refactor", "Settings"),
    team = "Tomatic"
)

/*
 * Defines a feature flag evaluated through the injected runner, passing its fixed key, boolean,
 * label list and string to the FeatureFlag base.
 */
package com.zaltafen.settings.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class NativeChangeEmailFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    "ff_android_native_change_email",
    false,
    listOf("Settings", "Account"),
    "Gizmo",
)

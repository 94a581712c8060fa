package com.zaltafen.devicevalidation.domain

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Remotely controlled flag; stays off when no remote value is available.
 */
class DeviceValidationFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
  featureFlagRunner = featureFlagRunner,
  remoteName = "ff_android_validate_device",
  defaultValue = false,
  affectedScreens = listOf("Login", "Account"),
  createdBy = "Gizmo"
)

/*
 * Feature flag resolved through the injected runner, with a fixed name, tags and team, and
 * localOnly set to false.
 */
package com.zaltafen.devicevalidation.domain

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class DeviceValidationFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
  featureFlagRunner = featureFlagRunner,
  name = "ff_android_validate_device",
  localOnly = false,
  tags = listOf("Login", "Account"),
  team = "Gizmo"
)

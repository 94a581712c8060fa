/*
 * Declares the alerts feature flag by handing its name, tags and team to the shared runner; the
 * class is open, so it can be subclassed.
 */
package com.zaltafen.alerts.domain.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class AlertsWithParamsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_alerts_with_params",
    tags = listOf("Alerts"),
    team = "Tomatic"
)

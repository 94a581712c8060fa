/*
 * Defines the Core team's feature flag keyed by FLAG_KEY, whose state the given FeatureFlagRunner
 * decides. The class is open so it can be subclassed.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class DatadogMonitoringFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = FLAG_KEY,
        team = "Core"
    ) {
    companion object {
        private const val FLAG_KEY = "ff_android_datadog_monitoring_jobs"
    }
}

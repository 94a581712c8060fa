/*
 * Declares the feature flag, evaluated through the given runner, whose enabled state gates the
 * wrong-date logging in WrongDateInterceptor.
 */
package com.zaltafen.base.network.interceptor

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal open class WrongDateFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_wrong_date_logging",
    tags = listOf("Search", "CV", "Alerts", "Application"),
    team = "Core"
)

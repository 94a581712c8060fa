/*
 * Defines the Core team's feature flag keyed by FLAG_KEY, whose state comes from the
 * FeatureFlagRunner passed into the constructor.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class InAppUpdateFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = FLAG_KEY,
        team = "Core"
    ) {
    companion object {
        private const val FLAG_KEY = "ff_android_enable_in_app_update"
    }
}

/*
 * Declares the maps feature flag with a fixed name, tag and team, and passes the supplied runner
 * through to FeatureFlag.
 */
package com.zaltafen.maps.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class GoogleMapsFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = "ff_android_google_maps",
        tags = listOf("Search"),
        team = "Adevengers"
    )

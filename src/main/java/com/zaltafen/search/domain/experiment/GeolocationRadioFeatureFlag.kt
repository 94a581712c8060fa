/*
 * Declares a feature flag tagged for Search, whose state is checked through the injected
 * FeatureFlagRunner under its fixed name.
 */
package com.zaltafen.search.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class GeolocationRadioFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_geolocation_radio",
    tags = listOf("Search"),
    team = "Adevengers"
)

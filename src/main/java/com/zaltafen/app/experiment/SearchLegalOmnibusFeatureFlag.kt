/*
 * Feature flag configured only through the name, tags and team passed to FeatureFlag; it adds no
 * logic and stays open.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal open class SearchLegalOmnibusFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
): FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_search_omnibus",
    tags = listOf("Search", "Legal"),
    team = "Tomatic"
)

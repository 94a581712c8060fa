/*
 * Feature flag tagged and owned by Advertising; GFKAnalyticsProvider reads it to pick the real or
 * no-op GFK vendor.
 */
package com.zaltafen.app.tagging.gfk.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class GfkAnalyticsVendorFeatureFlag(
    runner: FeatureFlagRunner
):FeatureFlag(
    featureFlagRunner = runner,
    name = "ff_android_adit_gfk_analytics_vendor",
    tags = listOf("Advertising"),
    team = "Advertising"
)

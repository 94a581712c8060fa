/*
 * Feature flag with a fixed name, tags and team that adds no logic of its own; evaluation is left
 * to FeatureFlag and the runner it is given.
 */
package com.zaltafen.applications.ui.detail

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ApplicationDetailComposeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_application_timeline_compose",
    tags = listOf(
        "Application",
        "Compose",
        "Refactor"
    ),
    team = "Tomatic",
)

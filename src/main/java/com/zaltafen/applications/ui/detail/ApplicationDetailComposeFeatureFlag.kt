package com.zaltafen.applications.ui.detail

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ApplicationDetailComposeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,

    code = "ff_android_application_timeline_compose",

    isActive = true,

    tags = listOf(
        "Application",
        "Compose",
        "Refactor"
    ),

    owner = "Tomatic"
)

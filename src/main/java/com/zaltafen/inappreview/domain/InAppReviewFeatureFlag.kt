package com.zaltafen.inappreview.domain

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Open so it can be subclassed, for example in tests.
 */
open class InAppReviewFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_in_app_review",
    team = "Core"
)

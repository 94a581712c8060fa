/*
 * Declares a feature flag by passing the runner, a fixed key, a boolean, three tags and a string
 * to FeatureFlag.
 */
package com.zaltafen.userreviews

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class UserReviewsComposeRefactorFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    "ff_android_user_reviews_compose_refactor",
    true,
    listOf("Refactor", "Compose", "User"),
    "Tomatic"
)

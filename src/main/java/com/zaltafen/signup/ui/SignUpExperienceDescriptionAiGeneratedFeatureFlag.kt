package com.zaltafen.signup.ui

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 *  FeatureFlag to enable/disable the new
 *  Experience description section with AI generated description.
 */
class SignUpExperienceDescriptionAiGeneratedFeatureFlag constructor(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_signup_experience_description_ai_generated",
    tags = listOf("Login", "Compose"),
    team = "Gizmo"
)

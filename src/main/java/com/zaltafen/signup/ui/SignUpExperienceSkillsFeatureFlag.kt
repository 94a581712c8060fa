package com.zaltafen.signup.ui

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * FeatureFlag to configure the Experience Skills section in the Sign Up
 */
class SignUpExperienceSkillsFeatureFlag constructor(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_signup_experience_skills",
    tags = listOf("Login"),
    team = "Gizmo",
)

/*
 * Declares the feature flag named ff_android_signup_completed_home_navigation, tagged Login, whose
 * state is read through the FeatureFlagRunner passed to its constructor.
 */
package com.zaltafen.signup.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SignUpCompletedHomeNavigationFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_signup_completed_home_navigation",
    tags = listOf("Login"),
    team = "Gizmo"
)

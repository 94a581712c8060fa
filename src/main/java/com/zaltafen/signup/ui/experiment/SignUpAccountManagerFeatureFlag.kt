/*
 * Declares the feature flag named ff_android_signup_smart_lock, tagged Login, whose state is read
 * through the injected FeatureFlagRunner.
 */
package com.zaltafen.signup.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class SignUpAccountManagerFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_signup_smart_lock",
    tags = listOf("Login"),
    team = "Gizmo"
)

/*
 * Declares the "ff_android_signup_smart_lock" feature flag, tagged "Login" and owned by team
 * "Gizmo", backed by the supplied FeatureFlagRunner.
 */
package com.zaltafen.signup.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class SignUpSmartLockFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_signup_smart_lock",
    tags = listOf("Login"),
    team = "Gizmo"
)

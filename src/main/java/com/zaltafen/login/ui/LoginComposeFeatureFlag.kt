/*
 * Defines a feature flag with a fixed name whose evaluation is left to the injected
 * FeatureFlagRunner; its tags and team are constant metadata.
 */
package com.zaltafen.login.ui

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class LoginComposeFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_login_compose",
    tags = listOf(
        "Login",
        "Compose",
        "Refactor"
    ),
    team = "Gizmo"
)

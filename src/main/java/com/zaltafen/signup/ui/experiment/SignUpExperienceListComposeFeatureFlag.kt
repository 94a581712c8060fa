/*
 * Declares a feature flag by its name, tags and team and passes the given runner to the
 * FeatureFlag base class; the class is open, so it can be subclassed.
 */
package com.zaltafen.signup.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class SignUpExperienceListComposeFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = "ff_android_signup_experience_list_compose",
        tags = listOf("Login", "Compose"),
        team = "Gizmo"
    )

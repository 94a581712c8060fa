/*
 * Enables the sign-up preferences flag only when the new sign-up flow flag is enabled and its own
 * base check also passes.
 */
package com.zaltafen.signup.ui

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SignUpPreferencesFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val signUpNewFlowFeatureFlag: SignUpNewFlowFeatureFlag,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_signup_preferences",
    tags = listOf("Login"),
    team = "Gizmo",
) {

    override fun isEnabled(): Boolean {
        // Because && short-circuits, super.isEnabled() runs only once the new-flow flag is
        // enabled.
        return signUpNewFlowFeatureFlag.isEnabled && super.isEnabled()
    }
}

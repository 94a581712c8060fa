/*
 * Declares a FeatureFlag named by FF_NAME, passing its runner, false, two category strings and one
 * further string to the base constructor.
 */
package com.zaltafen.identity.experiments

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class AccountManagerIdentityHintFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    FF_NAME,
    false,
    listOf("Login", "User"),
    "Gizmo"
) {
    companion object {
        private const val FF_NAME = "ff_android_account_manager_identity_hint"
    }
}

/*
 * Declares a feature flag checked through the given runner, registered under a fixed name with one
 * tag and a team.
 */
package com.zaltafen.identity.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class CredentialManagerFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_credential_manager_login",
    tags = listOf("Login"),
    team = "Gizmo"
)

/*
 * Declares the ff_android_create_account_endpoint_V4 flag by handing the injected runner and fixed
 * name, tags and team to the FeatureFlag base class.
 */
package com.zaltafen.signup.data.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class CreateAccountEndpointV4FeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_create_account_endpoint_V4",
    tags = listOf("Login"),
    team = "Gizmo"
)

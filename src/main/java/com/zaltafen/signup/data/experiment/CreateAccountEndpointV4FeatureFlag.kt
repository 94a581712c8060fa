package com.zaltafen.signup.data.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Open so tests can stub it; the key string must match the flag configured remotely or it never
 * switches.
 */
open class CreateAccountEndpointV4FeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    runner = featureFlagRunner,
    key = "ff_android_create_account_endpoint_V4",
    experiments = listOf("Login"),
    project = "Gizmo"
)

/*
 * Binds the given runner to a fixed flag name, Login tag and team through FeatureFlag, and is open
 * so it can be subclassed.
 */
package com.zaltafen.signup.data.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class SignUpPersonalDataEndpointV3FeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_signup_personal_data_endpoint_v3",
    tags = listOf("Login"),
    team = "Gizmo",
)

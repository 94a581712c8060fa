/*
 * Hands the runner, flag name, four tags and team to FeatureFlag; the class is open, so subclasses
 * may extend it.
 */
package com.zaltafen.communication.ui.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class CommunicationCenterFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_communication_center",
    tags = listOf("Settings", "User", "Consents", "Alerts"),
    team = "Tomatic",
)

/*
 * Declares the notifications permission flow feature flag, evaluated through the injected runner
 * under a fixed name, tag and team.
 */
package com.zaltafen.notifications.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class NotificationNewFlowFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_notifications_permission_new_flow",
    tags = listOf("Notifications"),
    team = "Flagowner",
)

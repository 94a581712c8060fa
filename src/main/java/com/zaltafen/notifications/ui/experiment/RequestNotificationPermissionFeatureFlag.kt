/*
 * Declares a feature flag that is run by the given runner under a fixed name, tagged Notifications
 * and owned by the Core team.
 */
package com.zaltafen.notifications.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class RequestNotificationPermissionFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = "ff_android_request_notification_permission",
        tags = listOf("Notifications"),
        team = "Core"
    )

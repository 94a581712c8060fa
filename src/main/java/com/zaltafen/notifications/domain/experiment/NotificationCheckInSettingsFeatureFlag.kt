/*
 * Declares the notification check-in settings feature flag, run through the given runner, with
 * localOnly set to true and tagged Settings and Notifications.
 */
package com.zaltafen.notifications.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class NotificationCheckInSettingsFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_notification_check_settings",
    localOnly = true,
    tags = listOf("Settings", "Notifications"),
    team = "Tomatic"
)

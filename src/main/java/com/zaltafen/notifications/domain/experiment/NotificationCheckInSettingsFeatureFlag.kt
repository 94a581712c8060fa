package com.zaltafen.notifications.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * With defaultVariant true, the flag is treated as enabled when no remote value is available.
 */
class NotificationCheckInSettingsFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    key = "ff_android_notification_check_settings",
    defaultVariant = true,
    tags = listOf("Settings", "Notifications"),
    productName = "Tomatic"
)

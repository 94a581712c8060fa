/*
 * Declares the notification-permission feature flag by handing FeatureFlag the runner, its key,
 * false, a list holding "Alerts", and "Core"; the class is open for subclassing.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class RequestNotificationPermissionFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    "ff_android_request_notification_permission",
    false,
    listOf("Alerts"),
    "Core"
)

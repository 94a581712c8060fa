/*
 * Declares a one-shot feature, backed by the given runner, which DirectNotificationsRequest checks
 * and then disables after showing its rationale dialog.
 */
package com.zaltafen.notifications.ui.experiment

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

class ShowNotificationPermissionsRationaleOneShot(oneShotFeature: OneShotFeatureRunner) :
    OneShotFeature(
        oneShotFeatureRunner = oneShotFeature,
        name = "showNotificationsPermissionsRationale"
    )

/*
 * Binds the runner to the key "showNotificationsPermissionsRationale" through the OneShotFeature
 * base, adding no behavior.
 */
package com.zaltafen.app.baselegacy.view.activity

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

class ShowNotificationPermissionsRationaleOneShot(oneShotFeature: OneShotFeatureRunner) : OneShotFeature(
    oneShotFeature,
    "showNotificationsPermissionsRationale"
)

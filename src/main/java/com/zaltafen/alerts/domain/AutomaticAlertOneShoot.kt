/*
 * A one-shot feature keyed "automatic_alert_shown", driven by the given OneShotFeatureRunner.
 */
package com.zaltafen.alerts.domain

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

open class AutomaticAlertOneShoot(
    oneShotFeatureRunner: OneShotFeatureRunner
) : OneShotFeature(oneShotFeatureRunner, "automatic_alert_shown")

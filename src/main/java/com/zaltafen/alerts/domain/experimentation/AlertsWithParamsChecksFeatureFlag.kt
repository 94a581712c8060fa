/*
 * Declares the feature flag for alert parameter checks. The flag is registered with the given
 * runner under a fixed key and the Alerts tag.
 */
package com.zaltafen.alerts.domain.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class AlertsWithParamsChecksFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = KEY,
    tags = TAGS,
    team = JIRA_TICKET
) {

    companion object {
        private const val KEY = "ff_android_alerts_with_params_checks"
        private val TAGS = listOf("Alerts")
        /**
         * Passed as the team argument to the base flag.
         */
        private const val JIRA_TICKET = "Tomatic"
    }
}

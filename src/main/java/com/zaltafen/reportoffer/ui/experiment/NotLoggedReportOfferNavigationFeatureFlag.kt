/*
 * Feature flag that is on only when the general report-offer navigation flag and this flag's own
 * base FeatureFlag evaluation are both true.
 */
package com.zaltafen.reportoffer.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class NotLoggedReportOfferNavigationFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    private val reportOfferNavigationFeatureFlag: ReportOfferNavigationFeatureFlag
) :
    FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = "ff_android_not_logged_report_offer_navigation",
        tags = listOf("Offer"),
        team = "Adevengers"
    ) {
    /**
     * Short-circuiting means the base check runs only when the parent flag is on.
     */
    override fun isEnabled(): Boolean =
        reportOfferNavigationFeatureFlag.isEnabled() && super.isEnabled()
}

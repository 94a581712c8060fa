/*
 * Report-offer navigation flag with no overrides, so its state comes wholly from the base
 * FeatureFlag evaluation; it also gates the not-logged variant.
 */
package com.zaltafen.reportoffer.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ReportOfferNavigationFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_report_offer_navigation",
    tags = listOf("Offer"),
    team = "Adevengers",
)

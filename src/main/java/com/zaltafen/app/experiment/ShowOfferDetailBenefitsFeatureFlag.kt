/*
 * Feature flag with no logic of its own, defined solely by the name, tags and team given to
 * FeatureFlag.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal open class ShowOfferDetailBenefitsFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
): FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_offer_detail_benefits",
    tags = listOf("Offer"),
    team = "Adevengers"
)

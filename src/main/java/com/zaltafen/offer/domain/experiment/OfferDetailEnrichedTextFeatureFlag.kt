/*
 * Open feature flag that hands its injected runner, a fixed flag name, an Offer tag and an owning
 * team to the FeatureFlag base class.
 */
package com.zaltafen.offer.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal open class OfferDetailEnrichedTextFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_offer_detail_enriched_text",
    tags = listOf("Offer"),
    team = "Adevengers",
)

/*
 * Declares the offer-detail enriched-text feature flag, tagged Offer, with localOnly left at the
 * base default; it is open so it can be subclassed.
 */
package com.zaltafen.offer.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class OfferDetailEnrichedTextFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_offer_detail_enriched_text",
    tags = listOf("Offer"),
    team = "Adevengers",
)

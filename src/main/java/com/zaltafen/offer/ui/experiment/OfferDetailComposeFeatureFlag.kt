/*
 * Open feature flag built like the enriched-text one: the injected runner goes to FeatureFlag
 * together with this flag's own fixed name, tag and team.
 */
package com.zaltafen.offer.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal open class OfferDetailComposeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_offer_detail_compose",
    tags = listOf("Offer"),
    team = "Adevengers",
)

/*
 * Declares a feature flag by passing the injected runner, a fixed flag name, the HYM and Offer
 * tags, and the owning team to FeatureFlag.
 */
package com.zaltafen.offer.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ExperienceActionableInOfferFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_hym_experience_actionable_in_offer",
    tags = listOf("HYM", "Offer"),
    team = "Gizmo",
)

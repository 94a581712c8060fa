/*
 * Declares a feature flag with the same team and runner wiring as the other flags here, but tagged
 * HYM and CV.
 */
package com.zaltafen.offer.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SkillActionableInOfferFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_hym_skills_actionable_in_offer",
    tags = listOf("HYM", "CV"),
    team = "Gizmo",
)

/*
 * Declares the feature flag for actionable skills in offers, tagged HYM and CV, owned by Gizmo,
 * with localOnly explicitly false.
 */
package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SkillActionableInOfferFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_hym_skills_actionable_in_offer",
    localOnly = false,
    tags = listOf("HYM", "CV"),
    team = "Gizmo"
)

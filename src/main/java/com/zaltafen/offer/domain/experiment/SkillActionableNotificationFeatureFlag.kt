/*
 * Declares a feature flag whose tags and team match SkillActionableInOfferFeatureFlag; only the
 * flag name tells the two apart.
 */
package com.zaltafen.offer.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class SkillActionableNotificationFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_hym_skills_actionable_notification",
    tags = listOf("HYM", "CV"),
    team = "Gizmo",
)

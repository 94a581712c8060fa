package com.zaltafen.experience.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * Spain toggle for skills suggestions, read through ExperienceSkillsSuggestionsFeatureFlag.
 */
class ExperienceSkillsSuggestionsSpainFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    toggleName = "ff_android_spain_skills_suggestions",
    teams = listOf("Suggestions"),
    responsible = "Gizmo",
)

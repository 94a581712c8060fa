/*
 * Plain FeatureFlag under ff_android_italy_skills_suggestions;
 * ExperienceSkillsSuggestionsFeatureFlag consults it only when the selected country is Italy.
 */
package com.zaltafen.experience.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ExperienceSkillsSuggestionsItalyFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_italy_skills_suggestions",
    tags = listOf("Suggestions", "Italy"),
    team = "Gizmo",
)

/*
 * Plain FeatureFlag under ff_android_spain_skills_suggestions;
 * ExperienceSkillsSuggestionsFeatureFlag consults it only when the selected country is Spain.
 */
package com.zaltafen.experience.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ExperienceSkillsSuggestionsSpainFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_spain_skills_suggestions",
    tags = listOf("Suggestions"),
    team = "Gizmo",
)

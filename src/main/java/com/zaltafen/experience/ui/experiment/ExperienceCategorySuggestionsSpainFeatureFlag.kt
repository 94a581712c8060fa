/*
 * Plain FeatureFlag evaluated through the given runner under
 * ff_android_spain_category_suggestions; it checks no country itself, tagged only Suggestions.
 */
package com.zaltafen.experience.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ExperienceCategorySuggestionsSpainFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_spain_category_suggestions",
    tags = listOf("Suggestions"),
    team = "Gizmo",
)

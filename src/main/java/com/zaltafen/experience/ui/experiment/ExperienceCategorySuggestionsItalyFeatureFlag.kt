/*
 * Plain FeatureFlag evaluated through the given runner under
 * ff_android_italy_category_suggestions; it adds no country check or override to the base class.
 */
package com.zaltafen.experience.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ExperienceCategorySuggestionsItalyFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_italy_category_suggestions",
    tags = listOf("Suggestions", "Italy"),
    team = "Gizmo",
)

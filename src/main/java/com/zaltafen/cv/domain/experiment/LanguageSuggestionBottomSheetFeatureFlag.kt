/*
 * Binds a fixed flag key, false, two strings and a name to the injected FeatureFlagRunner through
 * the FeatureFlag base class.
 */
package com.zaltafen.cv.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class LanguageSuggestionBottomSheetFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    "ff_android_cv_language_suggestion_bottomsheet",
    false,
    listOf("CV", "Suggestions"),
    "Gizmo"
)

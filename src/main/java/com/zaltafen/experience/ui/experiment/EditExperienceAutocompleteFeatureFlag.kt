/*
 * Exposes the flag's remote "threshold" value as an Int while the flag is enabled, and
 * Int.MAX_VALUE otherwise.
 */
package com.zaltafen.experience.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.FeaturePropertyDefaultValueDelegate

class EditExperienceAutocompleteFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_experience_autocomplete",
    tags = listOf("Suggestions"),
    team = "Gizmo"
) {
    /**
     * Read through FeaturePropertyDefaultValueDelegate under the key "threshold", with 1 passed as
     * its default.
     */
    private val _threshold by FeaturePropertyDefaultValueDelegate("threshold", Int::class, 1)

    // Disabled flag means autocomplete never triggers
    val threshold
        get() = _threshold.takeIf { isEnabled() } ?: Int.MAX_VALUE
}

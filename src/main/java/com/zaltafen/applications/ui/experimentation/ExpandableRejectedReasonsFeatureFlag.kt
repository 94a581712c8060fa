/*
 * Defines one feature flag by passing the given runner, a fixed name, three tags and a team to
 * FeatureFlag.
 */
package com.zaltafen.applications.ui.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ExpandableRejectedReasonsFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_expandable_rejected_reasons",
    tags = listOf("Application", "Compose", "User"),
    team = "Tomatic",
)

/*
 * Declares a feature flag that passes its runner, name, tags and team to the FeatureFlag base
 * class; the name and team come from private constants in the companion.
 */
package com.zaltafen.cvseen.ui.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class QMVComposeRefactorFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
        featureFlagRunner = featureFlagRunner,
        name = ID,
        tags = listOf("Compose", "Refactor"),
        team = SPEC
    ) {

    companion object {
        private const val ID = "ff_android_qmv_compose_refactor"
        private const val SPEC = "Tomatic"
    }
}

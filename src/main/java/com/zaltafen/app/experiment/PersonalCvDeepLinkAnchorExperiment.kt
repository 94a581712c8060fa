package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.ABExperiment
import com.fenlelia.android.abtesting.ABVariant
import com.fenlelia.android.abtesting.ExperimentRunner

/**
 * In the B variant a deep link to the personal CV scrolls the CV screen to the anchor it names.
 */
class PersonalCvDeepLinkAnchorExperiment(experimentRunner: ExperimentRunner) : ABExperiment(
    experimentRunner = experimentRunner,
    name = "exp_android_personal_cv_deeplink_anchor",
    baselineName = "baseline",
    variantBName = "anchor"
) {
    /**
     * Baseline and any variant other than B leave the anchor off.
     */
    fun isEnabled() = getVariant() == ABVariant.B
}

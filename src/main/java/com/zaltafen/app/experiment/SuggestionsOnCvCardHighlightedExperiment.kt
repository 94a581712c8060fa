package com.zaltafen.app.experiment

import com.fenlelia.android.abtesting.ABExperiment
import com.fenlelia.android.abtesting.ABVariant
import com.fenlelia.android.abtesting.ExperimentRunner

/**
 * In the B variant the suggestion cards on the CV are shown highlighted.
 */
class SuggestionsOnCvCardHighlightedExperiment(experimentRunner: ExperimentRunner) : ABExperiment(
    experimentRunner = experimentRunner,
    name = "exp_android_suggestions_on_cv_card_highlighted",
    baselineName = "baseline",
    variantBName = "highlighted"
) {
    /**
     * Read on every access, so the current variant is asked each time; anything but B means not
     * highlighted.
     */
    val isHighlighted: Boolean
        get() = getVariant() == ABVariant.B
}

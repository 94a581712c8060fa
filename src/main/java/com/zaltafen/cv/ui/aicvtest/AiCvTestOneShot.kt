/*
 * Declares the one-shot feature "AiCvTestOneShot" that runs through the supplied runner.
 */
package com.zaltafen.cv.ui.aicvtest

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

class AiCvTestOneShot(runner: OneShotFeatureRunner) : OneShotFeature(
    oneShotFeatureRunner = runner,
    name = "AiCvTestOneShot",
)

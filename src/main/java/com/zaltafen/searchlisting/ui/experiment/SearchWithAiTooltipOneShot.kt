/*
 * Wraps the given runner in a OneShotFeature under the fixed key "SearchWithAiTooltipOneShot",
 * adding no behaviour of its own.
 */
package com.zaltafen.searchlisting.ui.experiment

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

class SearchWithAiTooltipOneShot(
    oneShotFeature: OneShotFeatureRunner
) : OneShotFeature(oneShotFeature, "SearchWithAiTooltipOneShot")

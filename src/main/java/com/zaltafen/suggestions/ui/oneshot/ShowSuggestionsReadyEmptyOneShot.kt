/*
 * Binds a one-shot feature runner to the key "ShowSuggestionsReadyEmptyOneShot"; the class is open
 * for subclassing.
 */
package com.zaltafen.suggestions.ui.oneshot

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

open class ShowSuggestionsReadyEmptyOneShot(oneShotFeature: OneShotFeatureRunner) :
    OneShotFeature(
        oneShotFeature,
        "ShowSuggestionsReadyEmptyOneShot"
    )

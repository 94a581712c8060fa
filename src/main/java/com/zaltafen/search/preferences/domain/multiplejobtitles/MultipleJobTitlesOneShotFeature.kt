/*
 * Registers a one-shot feature under the key "MultipleJobTitleOneShot1"; the multiple job titles
 * presenter disables it whenever its sheet is closed.
 */
package com.zaltafen.search.preferences.domain.multiplejobtitles

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

class MultipleJobTitlesOneShotFeature(oneShotFeatureRunner: OneShotFeatureRunner) :
    OneShotFeature(oneShotFeatureRunner, "MultipleJobTitleOneShot1")

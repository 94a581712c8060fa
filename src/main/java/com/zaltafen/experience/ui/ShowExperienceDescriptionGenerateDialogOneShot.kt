/*
 * Declares an open one-shot feature that wraps the given runner and uses its class name as the
 * key.
 */
package com.zaltafen.experience.ui

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

open class ShowExperienceDescriptionGenerateDialogOneShot(oneShotFeature: OneShotFeatureRunner) :
    OneShotFeature(oneShotFeature, "ShowExperienceDescriptionGenerateDialogOneShot")

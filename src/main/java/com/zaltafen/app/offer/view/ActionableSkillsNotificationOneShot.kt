/*
 * Binds the given runner to OneShotFeature under a fixed name, adding no behavior of its own.
 */
package com.zaltafen.app.offer.view

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

class ActionableSkillsNotificationOneShot(oneShotFeature: OneShotFeatureRunner) :
    OneShotFeature(oneShotFeature, "ActionableSkillsNotificationOneShot")

/*
 * Declares a one-shot feature by passing the injected OneShotFeatureRunner and a fixed name string
 * to the OneShotFeature base class.
 */
package com.zaltafen.offer.domain.experiment

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

class ActionableSkillsNotificationOneShot(
    oneShotFeature: OneShotFeatureRunner,
) : OneShotFeature(
    oneShotFeature,
    "ActionableSkillsNotificationOneShot",
)

/*
 * Backs OneShotFeature, whose isEnabled, reset and markAsDisabled each forward here with itself.
 */
package com.fenlelia.android.abtesting

interface OneShotFeatureRunner {
    fun isEnabled(oneShotFeature: OneShotFeature): Boolean
    fun reset(oneShotFeature: OneShotFeature)
    fun markAsDisabled(oneShotFeature: OneShotFeature)
}

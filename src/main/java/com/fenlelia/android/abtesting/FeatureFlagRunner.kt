package com.fenlelia.android.abtesting

import kotlin.reflect.KClass

/**
 * Decides whether a [FeatureFlag] is on and reads the variables attached to it.
 */
interface FeatureFlagRunner {
    /**
     * Only the on/off state; the flag's variables are read separately through getVariable.
     */
    fun isFlagEnabled(featureFlag: FeatureFlag): Boolean

    /**
     * Null when the flag has no such variable or it cannot be read.
     */
    fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T?
}

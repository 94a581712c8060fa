package com.fenlelia.android.abtesting

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Reads the flag variable [key] through the flag's runner on every access; null when no value is
 * available.
 */
open class FeaturePropertyDelegate<out T : Any>(
    private val key: String,
    private val type: KClass<T>,
) {
    /**
     * Nothing is cached, so a changed value in the runner shows up on the next read of the
     * property.
     */
    open operator fun getValue(thisRef: FeatureFlag, property: KProperty<*>): T? =
        thisRef.featureFlagRunner.getVariable(thisRef, key, type)
}

package com.fenlelia.android.abtesting

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * There is no need to check if the value is null ([FeaturePropertyDelegate]) when the user can specify a
 * default value and make the code cleaner.
 */
class FeaturePropertyDefaultValueDelegate<out T : Any>(
    key: String,
    type: KClass<T>,
    private val defaultValue: T,
) : FeaturePropertyDelegate<T>(key, type) {
    /**
     * A null from the parent delegate, meaning no value is available, is replaced by defaultValue,
     * so callers always get a non-null T.
     */
    override fun getValue(thisRef: FeatureFlag, property: KProperty<*>): T =
        super.getValue(thisRef, property) ?: defaultValue
}

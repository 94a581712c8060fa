/*
 * Copies each map entry into the bundle, picking the typed put call by the value's runtime type,
 * and returns the same bundle for chaining.
 */
package com.zaltafen.app.base.utils.extension

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun Bundle.putAll(map: Map<String, Any?>): Bundle {
    map.forEach { (key, value) ->
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is Boolean -> putBoolean(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            is Char -> putChar(key, value)
            is CharSequence -> putCharSequence(key, value)
            else -> throw IllegalStateException("Type ${value!!::class.java} not supported in Bundle#putAll()")
        }
    }
    return this
}

/*
 * Reads and writes one string value under a fixed key in the given SharedPreferences, falling back
 * to a default that is an empty string unless one is passed.
 */
package com.zaltafen.app.preferences

import android.content.SharedPreferences

open class StringPreference(private val preferences: SharedPreferences,
                       private val key: String,
                       private val defaultValue: String = "") {

    fun get(): String {
        // The elvis keeps the result non-null even when the stored value comes back null.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    fun isSet(): Boolean {
        return preferences.contains(key)
    }

    fun set(value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun delete() {
        preferences.edit().remove(key).apply()
    }
}

/*
 * Reads and writes one string set under a fixed key; the default may be null.
 */
package com.zaltafen.base.preferences

import android.content.SharedPreferences

open class StringSetPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: MutableSet<String>?
) {
    fun get(): MutableSet<String>? = preferences.getStringSet(key, defaultValue)

    fun set(value: MutableSet<String>) {
        with(preferences.edit()) {
            putStringSet(key, value)
            // apply writes in the background and reports no failure.
            apply()
        }
    }
}

/*
 * Reads and writes one long under a fixed key in SharedPreferences, defaulting to -1.
 */
package com.zaltafen.base.preferences

import android.content.SharedPreferences

class LongPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Long = -1
) {

    companion object

    fun get(): Long = preferences.getLong(key, defaultValue)

    /**
     * True even when the stored value equals the default, which comparing get() results cannot
     * tell.
     */
    fun isSet() = preferences.contains(key)

    fun set(value: Long) {
        with(preferences.edit()) {
            putLong(key, value)
            apply()
        }
    }
}
